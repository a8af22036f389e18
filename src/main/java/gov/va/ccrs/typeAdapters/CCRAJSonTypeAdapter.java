/*
 * Reads a JSON object into a CCRAJSon, taking "ListDate" as a string and reading each element of
 * the "Referrals" array through ReferralTypeAdapter. A JSON null in place of the object is
 * consumed and yields null. Unknown members and members whose value is null are skipped, so the
 * reader stays in step with the stream.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.Referral;
import gov.va.ccrs.entities.custom.CCRAJSon;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class CCRAJSonTypeAdapter extends TypeAdapter<CCRAJSon> {

	@Override
	public void write(JsonWriter out, CCRAJSon value) throws IOException {

	}

	@Override
	public CCRAJSon read(JsonReader reader) throws IOException {

		CCRAJSon ccra = null;

		if (reader.peek() != JsonToken.NULL) {
			ccra = new CCRAJSon();

			// The referrals are collected here and assigned after the loop, so the result gets a
			// fresh set even when "Referrals" is absent.
			Set<Referral> referrals = new HashSet<>();

			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
					case "ListDate":
						ccra.setListDate(reader.nextString());
						break;
					case "Referrals":
					
						ReferralTypeAdapter refAdapter = new ReferralTypeAdapter();
						Referral referral = null;
						reader.beginArray();
						while (reader.hasNext()) {
							referral = refAdapter.read(reader);
							// Elements that are equal under Referral's equals and hashCode
							// collapse into a single entry of the set.
							referrals.add(referral);
						}
						reader.endArray();
						break;
					default:
						reader.skipValue();
					}
				} else {
					reader.skipValue();
				}
			}

			ccra.setReferrals(referrals);
			reader.endObject();
		} else {
			reader.skipValue();
		}

		return ccra;
	}
}
