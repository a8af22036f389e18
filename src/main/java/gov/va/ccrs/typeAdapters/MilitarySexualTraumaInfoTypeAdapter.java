/*
 * Reads a JSON object into a MilitarySexualTraumaInfo, copying the facility and status strings and
 * parsing the status change date with the yyyy-MM-dd pattern. A JSON null is consumed and returns
 * null. Unknown members and null values are skipped, so the reader ends just after the object's
 * closing brace.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.MilitarySexualTraumaInfo;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;

public class MilitarySexualTraumaInfoTypeAdapter extends TypeAdapter<MilitarySexualTraumaInfo> {

	@Override
	public void write(JsonWriter out, MilitarySexualTraumaInfo value) throws IOException {
	}

	@Override
	public MilitarySexualTraumaInfo read(JsonReader reader) throws IOException {
		MilitarySexualTraumaInfo military = null;
		if (reader.peek() != JsonToken.NULL) {
			military = new MilitarySexualTraumaInfo();

			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				// A null member value is consumed here, which leaves the matching field at
				// whatever the new object holds by default.
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {

					case "DeterminationFacility":
						military.setDeterminationFacility(reader.nextString());
						break;
					case "Status":
						military.setStatus(reader.nextString());
						break;
					case "StatusChangeDate":
						military.setStatusChangeDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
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

		return military;

	}
}
