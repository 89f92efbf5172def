/*
 * Static helpers that read two raw JSON resources into plain collections for the add-card popups.
 * readRaw returns a whole resource as a UTF-8 string, and loadBanks and loadProvinces parse it.
 * Both throw IO and JSON errors to the caller, whose click handlers turn them into a toast.
 */
package app.money.listener;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zalvotra.dzxw.vip.R;

/**
 * Reads the bank list and the province-to-city lists that ship with the app (res/raw).
 */
public final class CardDataLoader {

    /**
     * No instances are made; every entry point is static.
     */
    private CardDataLoader() {
    }

    private static String readRaw(Context context, int resId) throws IOException {
        InputStream in = context.getResources().openRawResource(resId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies 4096-byte chunks until read returns -1, so a resource of any size is read
            // whole. Decoding only at the end keeps a multi-byte character from being split across
            // chunks.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // The stream is closed in finally, also when a read throws.
            in.close();
        }
    }

    /**
     * Expects a top-level JSON array; each element is read with getString in file order.
     */
    public static final List<String> loadBanks(Context context) throws IOException, JSONException {
        JSONArray array = new JSONArray(readRaw(context, R.raw.bank_list));
        List<String> banks = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            banks.add(array.getString(i));
        }
        return banks;
    }

    /**
     * Provinces keep the order of the file.
     */
    public static final Map<String, List<String>> loadProvinces(Context context) throws IOException, JSONException {
        // Expected shape: an object whose provinces array holds objects with a name and a cities
        // array. A missing key throws JSONException.
        JSONObject object = new JSONObject(readRaw(context, R.raw.province_city));
        Map<String, List<String>> provinces = new LinkedHashMap<>();
        JSONArray provinceList = object.getJSONArray("provinces");
        for (int i = 0; i < provinceList.length(); i++) {
            JSONObject province = provinceList.getJSONObject(i);
            JSONArray cityArray = province.getJSONArray("cities");
            List<String> cities = new ArrayList<>();
            for (int j = 0; j < cityArray.length(); j++) {
                cities.add(cityArray.getString(j));
            }
            // A repeated province name replaces the earlier city list but keeps its first
            // position, as LinkedHashMap does on re-insert.
            provinces.put(province.getString("name"), cities);
        }
        return provinces;
    }
}
