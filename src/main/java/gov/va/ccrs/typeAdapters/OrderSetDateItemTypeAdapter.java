/*
 * Reads one order set date item object, keeping only its "ProcedureCode" as a string and skipping
 * every other member. A JSON null yields null, and a null code is skipped so the field stays
 * unset.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.OrderSetDateItem;

import java.io.IOException;

public class OrderSetDateItemTypeAdapter extends TypeAdapter<OrderSetDateItem> {

	@Override
	public void write(JsonWriter out, OrderSetDateItem value) throws IOException {

	}

	@Override
	public OrderSetDateItem read(JsonReader reader) throws IOException {

		OrderSetDateItem orderSetDateItem = null;

		if (reader.peek() != JsonToken.NULL) {
			orderSetDateItem = new OrderSetDateItem();
			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
					case "ProcedureCode":
						
						// The code is first read as a string. If that throws, it is read as an int
						// and stored as decimal text, so 99213 and "99213" both end up as the
						// string 99213.
						try {
							orderSetDateItem.setProcedureCode( reader.nextString());
						}
						catch(Exception ex) {
							Integer cptNumber = reader.nextInt();
							orderSetDateItem.setProcedureCode(cptNumber.toString());
						}
						break;
					default:
						reader.skipValue();
					}
				} else {
					reader.skipValue();
				}

			}
			reader.endObject();
		} else {
			reader.skipValue();
		}

		return orderSetDateItem;
	}
}
