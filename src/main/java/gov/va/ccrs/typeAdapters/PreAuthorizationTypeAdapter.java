/*
 * Turns one preauthorization JSON object into a PreAuthorization entity by reading its members in
 * order and sending each known name to a setter. Unknown names and null values are skipped whole.
 * Date members go to DateHelper with the yyyy-MM-dd pattern, and each element of the Details array
 * is read by a fresh PreAuthorizationDetailTypeAdapter. Each detail read is linked back to the new
 * parent before it joins the parent's set, so both sides of the relation are filled when read
 * returns.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.PreAuthorization;
import gov.va.ccrs.entities.PreAuthorizationDetail;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class PreAuthorizationTypeAdapter extends TypeAdapter<PreAuthorization> {

	@Override
	public PreAuthorization read(JsonReader reader) throws IOException {
		// Stays null only when the whole value is a JSON null, so callers have to check for it.
		PreAuthorization returnVal = null;
		PreAuthorizationDetailTypeAdapter typeAdapterPad;
		if (reader.peek() != JsonToken.NULL) {
			returnVal = new PreAuthorization();
			// Collects details across the whole object, so a repeated Details member adds to the
			// set instead of replacing it. Details that are equal under the entity's equals and
			// hashCode are kept once.
			Set<PreAuthorizationDetail> passedPreAuthorizationDetailList = new HashSet<PreAuthorizationDetail>();
			PreAuthorizationDetail detail = null;
			reader.beginObject();
			while (reader.hasNext()) {
				// A member whose value is null is skipped, leaving its field unset.
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
						case "PreAuthorizationNumber":
							returnVal.setPreAuthorizationNumber(reader.nextString());
							break;
						case "PreAuthorizationReason":
							returnVal.setPreAuthorizationReason(reader.nextString());
							break;
						case "PreAuthorizationStatus":
							returnVal.setPreAuthorizationStatus(reader.nextString());
							break;
						case "DateFrom":
							returnVal.setDateFrom(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
							break;
						case "DateTo":
							returnVal.setDateTo(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
							break;
						case "Comments":
							returnVal.setComments(reader.nextString());
							break;
						case "Description":
							returnVal.setDescriptionText(reader.nextString());
							break;
						case "Details":
							typeAdapterPad = new PreAuthorizationDetailTypeAdapter();
							detail = null;
							// beginArray throws unless the value is a JSON array, so a single
							// detail object sent here is not accepted.
							reader.beginArray();
							while (reader.hasNext()) {
								detail = typeAdapterPad.read(reader);
								if (detail != null) {
									detail.setPreAuthorization(returnVal);
									passedPreAuthorizationDetailList.add(detail);
								}
							}
							reader.endArray();
							break;
						default:
							reader.skipValue();
							break;
					}
				} else {
					reader.skipValue();
				}
			}
			// Assigned even when no Details member appeared, so the entity always ends up with a
			// set, which may be empty.
			returnVal.setPreAuthorizationDetails(passedPreAuthorizationDetailList);
			reader.endObject();
		} else {
			reader.skipValue();
		}
		return returnVal;
	}

	@Override
	public void write(JsonWriter out, PreAuthorization value) throws IOException {
	}
}
