/*
 * Reads an OrderSetDate object. "DateFrom" is parsed with the yyyy-MM-dd pattern. Each element of
 * "OrderSetDateItems" goes through OrderSetDateItemTypeAdapter, gets a link back to this
 * OrderSetDate and joins a set that is attached after the loop. One item adapter is made per call
 * and reused for every element. A JSON null yields null, and unknown and null-valued members are
 * skipped.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.OrderSetDate;
import gov.va.ccrs.entities.OrderSetDateItem;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class OrderSetDateTypeAdapter extends TypeAdapter<OrderSetDate> {

	@Override
	public void write(JsonWriter out, OrderSetDate value) throws IOException {
	}

	@Override
	public OrderSetDate read(JsonReader reader) throws IOException {

		OrderSetDate orderSetDate = null;
		if (reader.peek() != JsonToken.NULL) {
			OrderSetDateItemTypeAdapter orderSetDateItemAdapter = new OrderSetDateItemTypeAdapter();
			Set<OrderSetDateItem> ordersetDateItems = new HashSet<>();
			orderSetDate = new OrderSetDate();

			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
					case "DateFrom":
						orderSetDate.setDateFrom(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
						break;
					case "OrderSetDateItems": {
						OrderSetDateItem ordersetDateItem = null;
						reader.beginArray();
						// The loop runs until the array's closing bracket. The item adapter
						// consumes each element fully, null ones included, so endArray below finds
						// the bracket.
						while (reader.hasNext()) {
							ordersetDateItem = orderSetDateItemAdapter.read(reader);
							if (ordersetDateItem != null) {
								ordersetDateItem.setOrderSetDate(orderSetDate);
								ordersetDateItems.add(ordersetDateItem);
							}
						}
						reader.endArray();
						break;
					}
					default:
						reader.skipValue();
					}
				} else {
					reader.skipValue();
				}

			}
			orderSetDate.setOrderSetDateItems(ordersetDateItems);
			reader.endObject();
		} else {
			reader.skipValue();
		}

		return orderSetDate;
	}
}
