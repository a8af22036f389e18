/*
 * Reads one transaction history entry into a TransactionHistory: an object with two yyyy-MM-dd
 * dates, parsed through DateHelper, and two text fields. A JSON null gives null, and unknown or
 * null members are skipped whole.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.TransactionHistory;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;

public class TransactionHistoryTypeAdapter extends TypeAdapter<TransactionHistory> {

	@Override
	public TransactionHistory read(JsonReader reader) throws IOException {
		// The referral link is not set here. ReferralTypeAdapter attaches it after read returns.
		TransactionHistory returnVal = null;
		if (reader.peek() != JsonToken.NULL) {
			returnVal = new TransactionHistory();
			reader.beginObject();
			while (reader.hasNext()) {
				// A member whose value is null is skipped, leaving its field unset.
				String nextObjectName = reader.nextName();
				if (reader.peek() != JsonToken.NULL) {
					switch (nextObjectName) {						
						case "TransactionDate":
							returnVal.setTransactionDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
							break;
						case "EffectiveDate":
							returnVal.setEffectiveDate(DateHelper.toDate(reader.nextString(), "yyyy-MM-dd"));
							break;
						case "Reason":
							returnVal.setReason(reader.nextString());
							break;
						case "Status":
							// Status is stored as given, and nextString also turns a numeric
							// status such as 2 into "2".
							returnVal.setStatus(reader.nextString());
							break;
						default:
							reader.skipValue();
							break;
					}
				}  else {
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
	public void write(JsonWriter out, TransactionHistory value) throws IOException {

	}

}
