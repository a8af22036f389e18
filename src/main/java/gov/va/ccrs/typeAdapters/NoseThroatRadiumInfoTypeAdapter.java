/*
 * Maps a JSON object onto a NoseThroatRadiumInfo. The facility, treatment and verification fields
 * are read as strings, the cancer diagnosis and the two service flags as booleans, and the two
 * dates through DateHelper with the yyyy-MM-dd pattern. A JSON null at the start is consumed and
 * returns null. Members with null values or unknown names are skipped, so extra fields in the feed
 * do not break parsing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.NoseThroatRadiumInfo;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;

public class NoseThroatRadiumInfoTypeAdapter extends TypeAdapter<NoseThroatRadiumInfo> {

	@Override
	public void write(JsonWriter out, NoseThroatRadiumInfo value) throws IOException {
	}

	@Override
	public NoseThroatRadiumInfo read(JsonReader reader) throws IOException {
		NoseThroatRadiumInfo record = null;

		if (reader.peek() != JsonToken.NULL) {

			record = new NoseThroatRadiumInfo();

			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {

					case "DeterminationFacility":
						record.setDeterminationFacility(reader.nextString());
						break;
					case "DiagnosedWithCancer":
						// nextBoolean accepts only a JSON true or false; a quoted "true" or a
						// number makes it throw, and that ends the whole read.
						record.setDiagnosedWithCancer(reader.nextBoolean());
						break;
					case "DiagnosisVerifiedDate":
						record.setDiagnosisVerifiedDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
						break;
					case "FromAviatorServiceBefore1955":
						record.setFromAviatorServiceBefore1955(reader.nextBoolean());
						break;
					case "FromSubmarinerServiceBefore1965":
						record.setFromSubmarinerServiceBefore1965(reader.nextBoolean());
						break;
					case "ReceivingTreatment":
						// Unlike the flags around it, this value is kept as text.
						record.setReceivingTreatment(reader.nextString());
						break;
					case "VerificationDate":
						record.setVerificationDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
						break;
					case "VerificationFacility":
						record.setVerificationFacility(reader.nextString());
						break;
					case "VerificationMethod":
						record.setVerificationMethod(reader.nextString());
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

		return record;

	}
}
