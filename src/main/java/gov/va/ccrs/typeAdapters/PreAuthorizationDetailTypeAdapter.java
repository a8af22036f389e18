/*
 * Reads a PreAuthorizationDetail object: "LimitQty" becomes the quantity, and "OrderSets" is read
 * through OrderSetTypeAdapter, which descends through dates and items. One call therefore parses
 * the whole order set tree beneath a detail. Each non-null order set is linked back to the detail
 * before it joins the set attached after the loop. A JSON null yields null, and unknown and
 * null-valued members are skipped.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.OrderSet;
import gov.va.ccrs.entities.PreAuthorizationDetail;
import gov.va.ccrs.helpers.NumberHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class PreAuthorizationDetailTypeAdapter extends TypeAdapter<PreAuthorizationDetail> {

	@Override
	public void write(JsonWriter out, PreAuthorizationDetail value) throws IOException {

	}

	@Override
	public PreAuthorizationDetail read(JsonReader reader) throws IOException {
		Set<OrderSet> orderSets = new HashSet<>();
		PreAuthorizationDetail detail = null;
		if (reader.peek() != JsonToken.NULL) {
			detail = new PreAuthorizationDetail();

			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
					case "LimitQty": {
						// The value is read with nextString, which also accepts a JSON number, and
						// converted by NumberHelper. When the result is null, the quantity is left
						// unset rather than failing the read.
						Integer quantity = NumberHelper.stringToInteger(reader.nextString());
						if (quantity != null) {
							detail.setQuantity(quantity);
						}
						break;
					}

					case "OrderSets": {
						OrderSetTypeAdapter adapter = new OrderSetTypeAdapter();
						OrderSet orderSetRec = null;
						reader.beginArray();
						while (reader.hasNext()) {
							orderSetRec = adapter.read(reader);
							if (orderSetRec != null) {
								orderSetRec.setPreAuthorizationDetail(detail);
								orderSets.add(orderSetRec);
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
			detail.setOrderSet(orderSets);
			reader.endObject();
		} else {
			reader.skipValue();
		}

		return detail;
	}

}
