/*
 * Builds a Referral from one referral JSON object, the top of the entity tree these adapters read.
 * Scalar members go straight to setters, and date members are parsed by DateHelper with the
 * yyyy-MM-dd pattern. Each nested object or array is read by a fresh adapter from this package.
 * Each child read gets a back-reference to the new Referral before it is attached, so parent and
 * child point at each other. Preauthorizations and transaction histories collect in sets and are
 * assigned once after the last member, while single children are set as soon as they are read.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.CoPaymentStatus;
import gov.va.ccrs.entities.MilitarySexualTraumaInfo;
import gov.va.ccrs.entities.NoseThroatRadiumInfo;
import gov.va.ccrs.entities.Patient;
import gov.va.ccrs.entities.PreAuthorization;
import gov.va.ccrs.entities.Referral;
import gov.va.ccrs.entities.TransactionHistory;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ReferralTypeAdapter extends TypeAdapter<Referral> {
	
	@Override
	public Referral read(JsonReader reader) throws IOException {

		// Null only when the whole value is a JSON null; an empty object still gives a Referral.
		Referral returnVal = null;
		ReferralPatientTypeAdapter typeAdapterRPA;
		MilitarySexualTraumaInfoTypeAdapter typeAdapterMSTIE;
		NoseThroatRadiumInfoTypeAdapter typeAdapterNTRIE;
		CoPaymentStatusTypeAdapter typeAdapterCPS;
		PreAuthorizationTypeAdapter typeAdapterPA;
		TransactionHistoryTypeAdapter typeAdapterTH;
		
		if (reader.peek() != JsonToken.NULL) {
			returnVal = new Referral();
			// Both sets live across the loop, so repeated PreAuthorizations or TransactionHistory
			// members add to them. Entries that are equal under the entity's equals and hashCode
			// are kept once.
			Set<PreAuthorization> passedPreAuthList = new HashSet<PreAuthorization>();
			Set<TransactionHistory> passedTransHistories = new HashSet<TransactionHistory>();
			reader.beginObject();
			while (reader.hasNext()) {
				// A member whose value is null is skipped, leaving its field unset.
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {
					case "Patient":
						typeAdapterRPA = new ReferralPatientTypeAdapter();
						// The patient adapter consumes the whole nested object and leaves the
						// reader at the next member name.
						Patient patient = typeAdapterRPA.read(reader);
						if (patient != null) {
							// Sets both sides of the link. A later Patient member would replace
							// this patient on the referral.
							patient.setReferral(returnVal);
							returnVal.setPatient(patient);
						}
						break;						
					case "Diagnosis":
						returnVal.setDiagnosis(reader.nextString());
						break;
					case "MedicalNecessity":
						returnVal.setMedicalNecessity(reader.nextString());
						break;
					case "EnrollmentStatus":
						returnVal.setEnrollmentStatus(reader.nextString());
						break;
					case "Payor":
						returnVal.setPayor(reader.nextString());
						break;
					case "Plan":
						// The JSON member Plan fills the main plan, and SecondaryPlan further down
						// fills the second plan.
						returnVal.setMainPlan(reader.nextString());
						break;
					case "TreatingProvider":
						returnVal.setTreatingProvider(reader.nextString());
						break;
					case "ReferralCategory":
						returnVal.setReferralCategory(reader.nextString());
						break;
					case "ReferralDate":
						returnVal.setReferralDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
						break;
					case "ReferralExpirationDate":
						returnVal.setReferralExpirationDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
						break;
					case "ReferralLastUpdateDate":
						returnVal.setReferralLastUpdateDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
						break;
					case "ReferralNumber":
						returnVal.setReferralNumber(reader.nextString());
						break;
					case "ReferralPeriod":
						returnVal.setReferralPeriod(reader.nextString());
						break;
					case "ReferringFacility":
						returnVal.setReferringFacility(reader.nextString());
						break;
					case "ReferringProvider":
						returnVal.setReferringProvider(reader.nextString());
						break;
					case "ReferralReturnReason":
						returnVal.setReferralReturnReason(reader.nextString());
						break;
					case "ReferringSpecialty":
						returnVal.setReferringSpecialty(reader.nextString());
						break;
					case "SourceOfReferral":
						returnVal.setSourceOfReferral(reader.nextString());
						break;
					case "Status":
						returnVal.setReferralStatus(reader.nextString());
						break;
					case "ServiceRequested":
						returnVal.setServiceRequested(reader.nextString());
						break;
					case "SecondaryPayor":
						returnVal.setSecondaryPayor(reader.nextString());
						break;
					case "SecondaryPlan":
						returnVal.setSecondPlan(reader.nextString());
						break;
					case "TreatingFacility":
						returnVal.setTreatingFacility(reader.nextString());
						break;
					case "TreatingSpeciality":
						returnVal.setTreatingSpeciality(reader.nextString());
						break;
					case "CLINCode":
						returnVal.setClinCode(reader.nextString());
						break;
					case "CLINDesc":
						returnVal.setClinDesc(reader.nextString());
						break;
					// The code passes through an int and back to text, so a value sent as "07" or
					// as 7 is stored as "7".
					case "PaymentAuthorityCode":
						// nextInt accepts a number or a numeric string and throws for a fraction
						// or out-of-int value.
						returnVal.setPaymentAuthorityCode(Integer.toString(reader.nextInt()));
						break;
					case "PaymentAuthorityDesc":
						returnVal.setPaymentAuthorityDesc(reader.nextString());
						break;
					case "CoPaymentStatus":
						typeAdapterCPS = new CoPaymentStatusTypeAdapter();
						CoPaymentStatus passedCoPaymentStatus = typeAdapterCPS.read(reader);
						if (passedCoPaymentStatus != null) {
							passedCoPaymentStatus.setReferral(returnVal);
							returnVal.setCoPaymentStatus(passedCoPaymentStatus);
						}
						break;
					case "PreAuthorizations":
						typeAdapterPA = new PreAuthorizationTypeAdapter();
						PreAuthorization passedPreAuth = null;
						// beginArray throws unless the value is a JSON array, so a single
						// preauthorization object here fails instead of being treated as a
						// one-element list.
						reader.beginArray();
						while (reader.hasNext()) {
							// Each call reads one element. A null element is consumed by the
							// adapter and then dropped here.
							passedPreAuth = typeAdapterPA.read(reader);
							if (passedPreAuth != null) {
								passedPreAuth.setReferral(returnVal);
								passedPreAuthList.add(passedPreAuth);
							}
						}
						reader.endArray();
						break;
						case "MilitarySexualTraumaInfo":
							typeAdapterMSTIE = new MilitarySexualTraumaInfoTypeAdapter();
							// Like CoPaymentStatus and NoseThroatRadiumInfo, this child is linked
							// back to the referral before it is attached. A later member with the
							// same name replaces it.
							MilitarySexualTraumaInfo passedTraumaInfo = typeAdapterMSTIE.read(reader);
							if (passedTraumaInfo != null) {
								passedTraumaInfo.setReferral(returnVal);
								returnVal.setMilitarySexualTraumaInfo(passedTraumaInfo); 
							}
							break;
						case "NoseThroatRadiumInfo":
							typeAdapterNTRIE = new NoseThroatRadiumInfoTypeAdapter();
							NoseThroatRadiumInfo passedNoseInfo = typeAdapterNTRIE.read(reader);
							if (passedNoseInfo != null) {
								passedNoseInfo.setReferral(returnVal);
								returnVal.setNoseThroatRadiumInfo(passedNoseInfo);
							}
							break;
					case "TransactionHistory":
						typeAdapterTH = new TransactionHistoryTypeAdapter();
						TransactionHistory tranHistory = null;
						// Same pattern as PreAuthorizations: each element goes through the history
						// adapter, null elements are consumed and dropped, and each kept entry
						// points back to this referral.
						reader.beginArray();
						while (reader.hasNext()) {
							tranHistory = typeAdapterTH.read(reader);
							if (tranHistory != null) {
								tranHistory.setReferral(returnVal);
								passedTransHistories.add(tranHistory);
							}
						}
						reader.endArray();
						break;
					default:
						// Unrecognized members are skipped whole, including any nested structure.
						reader.skipValue();
						break;
					}
				} else {
					reader.skipValue();
				}
			}
			// Assigned after the loop, so member order does not matter. Both fields always get a
			// set, which is empty when the member was absent.
			returnVal.setPreAuthorizations(passedPreAuthList);
			returnVal.setTransactionHistories(passedTransHistories);
			reader.endObject();
		} else {
			reader.skipValue();
		}
		
		return returnVal;
	
	}

	@Override
	public void write(JsonWriter out, Referral value) throws IOException {
		
	}
}
