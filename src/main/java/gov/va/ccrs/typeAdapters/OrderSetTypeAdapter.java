/*
 * Reads an OrderSet object: "Code" and "Desc" become the code and description. "OrderSetDates" is
 * read element by element with OrderSetDateTypeAdapter, which in turn reads each date's items.
 * Every non-null date is linked back to this OrderSet before it joins the set, and the set is
 * attached after the loop even when it is empty. A JSON null yields null, and unknown and
 * null-valued members are skipped.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.OrderSet;
import gov.va.ccrs.entities.OrderSetDate;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class OrderSetTypeAdapter extends TypeAdapter<OrderSet> {

	@Override
	public void write(JsonWriter out, OrderSet value) throws IOException {
	}

	@Override
	public OrderSet read(JsonReader reader) throws IOException {
		OrderSet orderSet = null;

		if (reader.peek() != JsonToken.NULL) {
			Set<OrderSetDate> ordersetDates = new HashSet<>();

			orderSet = new OrderSet();

			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
					case "Code":
						orderSet.setCode(reader.nextString());
						break;
					case "Desc":
						orderSet.setDescription(reader.nextString());
						break;
					case "OrderSetDates": {
						OrderSetDateTypeAdapter orderSetDateAdapter = new OrderSetDateTypeAdapter();
						OrderSetDate ordersetDate = null;
						reader.beginArray();
						while (reader.hasNext()) {
							ordersetDate = orderSetDateAdapter.read(reader);
							// A null element in the array comes back as null and is left out of
							// the set.
							if (ordersetDate != null) {
								ordersetDate.setOrderSet(orderSet);
								ordersetDates.add(ordersetDate);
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
			orderSet.setOrderSetDates(ordersetDates);
			reader.endObject();
		} else {
			reader.skipValue();
		}

		return orderSet;
	}
}
