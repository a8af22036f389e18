/*
 * Reads one service-connection JSON object into a ServiceConnectedInfo. The percentage is taken
 * through NumberHelper as a BigDecimal, the flag as a JSON boolean and the condition as text.
 * Unknown or null members are skipped.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ServiceConnectedInfo;
import gov.va.ccrs.helpers.NumberHelper;

import java.io.IOException;
import java.math.BigDecimal;

public class ServiceConnectedInfoTypeAdapter extends TypeAdapter<ServiceConnectedInfo> {

	@Override
	public ServiceConnectedInfo read(JsonReader reader) throws IOException {
		ServiceConnectedInfo returnInfo = null;
		// A JSON null is consumed and gives a null result, which the caller drops.
		if (reader.peek() != JsonToken.NULL) {
			returnInfo = new ServiceConnectedInfo();
			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
						case "ServiceConnectedPercentage":
							// nextString accepts a number too, so 70 and "70" both reach
							// NumberHelper as "70". A null result leaves the percentage unset.
							BigDecimal connPerc = NumberHelper.stringToBigDecimal(reader.nextString());
							if (connPerc != null) {
								returnInfo.setServiceConnectedPercentage(connPerc);
							}
							break;
						case "ServiceConnected":
							// nextBoolean needs a true or false token, so a string such as "true"
							// throws.
							returnInfo.setServiceConnected(reader.nextBoolean());
							break;
						case "ServiceConnectedCondition":
							returnInfo.setServiceConnectedCondition(reader.nextString());
							break;
						default:
							reader.skipValue();
							break;
					}
				} else {
					reader.skipValue();
				}
			}
			reader.endObject();
		} else {
			reader.skipValue();
		}
		return returnInfo;
	}

	@Override
	public void write(JsonWriter out, ServiceConnectedInfo value)
			throws IOException {
	}

}
