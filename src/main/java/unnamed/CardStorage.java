/*
 * Persists at most one card in private shared preferences. The card is stored as a one-element
 * JSON array under a key that also names the preferences file.
 */
package unnamed;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.data.model.CardModel;

public class CardStorage {

    public static String lastSavedCardKey = "LastSavedCard";


    public static void saveCard(Context context, CardModel card) {

        SharedPreferences.Editor editor = getPreferences(context).edit();
        List<CardModel> cards = new ArrayList<>();
        // Each save replaces the previous card, since the list only ever holds this one.
        cards.add(card);
        String json = new Gson().toJson(cards);
        editor.putString(lastSavedCardKey, json);
        // apply() writes to disk asynchronously, but loadCard sees the new value right away.
        editor.apply();

    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(lastSavedCardKey, Context.MODE_PRIVATE);
    }


    public static void clearCard(Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.remove(lastSavedCardKey);
        editor.apply();
    }

    public static CardModel loadCard(Context context) {

        SharedPreferences preferences = getPreferences(context);
        String cache = preferences.getString(lastSavedCardKey, "");

        // No saved card, or a cleared one, yields null.
        if (cache.isEmpty()) {
            return null;
        }

        return new Gson().fromJson(cache, CardModel[].class)[0];
    }
}
