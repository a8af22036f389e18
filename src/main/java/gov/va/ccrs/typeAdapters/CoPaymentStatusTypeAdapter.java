/*
 * Builds a CoPaymentStatus from a JSON object, mapping string, boolean and date members to setters
 * and reading the "ServiceConnectedInfo" array through ServiceConnectedInfoTypeAdapter. Each child
 * gets a link back to its parent before it joins the set, and the set is attached after the loop.
 * A JSON null yields null. Unknown members and members whose value is null are consumed with
 * skipValue and leave the field unset.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.CoPaymentStatus;
import gov.va.ccrs.entities.ServiceConnectedInfo;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class CoPaymentStatusTypeAdapter extends TypeAdapter<CoPaymentStatus> {

	
	@Override
	public void write(JsonWriter out, CoPaymentStatus value) throws IOException {

	}

	@Override
	public CoPaymentStatus read(JsonReader reader) throws IOException {
		CoPaymentStatus copayment = null;

		if (reader.peek() != JsonToken.NULL) {

			Set<ServiceConnectedInfo> services = new HashSet<>();

			copayment = new CoPaymentStatus();

			reader.beginObject();
			while (reader.hasNext()) {
				String nextObjectName = reader.nextName();
				// Peeking before the switch lets a null value be skipped in one place, because
				// nextString or nextBoolean would throw on a null token.
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {

					case "PriorityEnrollmentGroup":
						copayment.setPriorityEnrollmentGroup(reader.nextString());
						break;
					case "CurrentMeansTest":
						copayment.setCurrentMeansTest(reader.nextString());
						break;
					case "AgentOrangeExposureIndicator":
						copayment.setAgentOrangeExposureIndicator(reader.nextBoolean());
						break;
					case "CombatVeteranEligibilityIndicator":
						copayment.setCombatVeteranEligibilityIndicator(reader.nextBoolean());
						break;
					case "CombatVeteranEndDate":
						// The text is handed to DateHelper with the pattern yyyy-MM-dd, so the
						// feed must give the date in year-month-day order.
						copayment.setCombatVeteranEndDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
						break;
					case "Project112SHADIndicator":
						copayment.setProject112shadindicator(reader.nextBoolean());
						break;
					case "SouthwestAsiaIndicator":
						copayment.setSouthwestAsiaIndicator(reader.nextBoolean());
						break;
					case "IonizingRadiationIndicator":
						copayment.setIonizingRadiationIndicator(reader.nextBoolean());
						break;
					case "CampLejeuneIndicator":
						copayment.setCampLejeuneIndicator(reader.nextBoolean());
						break;
					case "ServiceConnectedInfo":
						ServiceConnectedInfoTypeAdapter serviceAdapter = new ServiceConnectedInfoTypeAdapter();
						ServiceConnectedInfo service = null;
						reader.beginArray();
						while (reader.hasNext()) {
							service = serviceAdapter.read(reader);
							// Null array elements come back as null from the child adapter and are
							// dropped rather than stored.
							if(service != null) {
								service.setCoPaymentStatus(copayment);
								services.add(service);
							}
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

			// This runs even when no ServiceConnectedInfo member appeared, which gives an empty
			// set.
			copayment.setServiceConnectedInfos(services);
			reader.endObject();
		} else {
			reader.skipValue();
		}

		return copayment;
	}
}
