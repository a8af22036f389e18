/*
 * Reads the patient object nested in a referral into a Patient entity. Identity fields are copied
 * as strings, and DOB is parsed through DateHelper with the yyyy-MM-dd pattern. Unknown members
 * are skipped whole, and a JSON null yields a null Patient.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.Patient;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;

public class ReferralPatientTypeAdapter extends TypeAdapter<Patient> {
	@Override
	public Patient read(JsonReader reader) throws IOException {
		Patient returnVal = null;
		if (reader.peek() != JsonToken.NULL) {
			returnVal = new Patient();
			reader.beginObject();
			while (reader.hasNext()) {
				// A member whose value is null is skipped, leaving its field unset.
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
						case "ICN":
							// nextString also accepts a JSON number, so an ICN sent as 1012 is
							// stored as the string "1012".
							returnVal.setIcn(reader.nextString());
							break;
						case "LastName":
							returnVal.setLastName(reader.nextString());
							break;
						case "FirstName":
							returnVal.setFirstName(reader.nextString());
							break;
						case "Gender":
							returnVal.setGender(reader.nextString());
							break;
						case "DOB":
							returnVal.setDateOfBirth(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
							break;
						case "SSN":
							returnVal.setSsn(reader.nextString());
							break;
						default:
							// skipValue drops a nested object or array in full, so extra members
							// cannot leave the reader out of position.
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
		return returnVal;
	}

	@Override
	public void write(JsonWriter out, Patient value) throws IOException {
	}

}
