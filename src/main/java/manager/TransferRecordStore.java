/*
 * Keeps transfer records as one JSON array string per key in the "transfer_records" preferences;
 * the subclasses use the keys "sent" and "received". add reads the whole array, appends one object
 * and writes the whole string back. getAll parses the array into TransferRecord objects in stored
 * order.
 */
package manager;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import bean.TransferRecord;

import com.blankj.utilcode.util.a_2;

/**
 * Transfer records kept in the app's preferences under a key, oldest first.
 */
public abstract class TransferRecordStore {
    private final String mKey;

    protected TransferRecordStore(String key) {
        mKey = key;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return a_2.getApp().getSharedPreferences("transfer_records", 0);
    }

    public void add(TransferRecord record) {
        JSONArray array = read();
        try {
            array.put(new JSONObject().put("type", record.type).put("path", record.path)
                    .put("name", record.name).put("phone", record.phone).put("time", record.time));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply updates the in-memory preferences at once and saves to disk in the background.
        prefs().edit().putString(mKey, array.toString()).apply();
    }

    public List<TransferRecord> getAll() {
        JSONArray array = read();
        List<TransferRecord> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Missing fields read as defaults: type 0, name and phone null, and time an empty
            // string.
            TransferRecord record = new TransferRecord(o.optInt("type"), o.optString("name", null),
                    o.optString("phone", null), o.optString("time"));
            record.path = o.optString("path", null);
            list.add(record);
        }
        return list;
    }

    private JSONArray read() {
        try {
            // A key with no stored value gives "[]", which reads as an empty list.
            return new JSONArray(prefs().getString(mKey, "[]"));
        } catch (JSONException e) {
            // Unparsable text is read as an empty array, so a later add replaces it with an array
            // holding only the new record.
            return new JSONArray();
        }
    }
}
