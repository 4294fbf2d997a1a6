package unnamed;

import java.lang.reflect.Type;

import se.rensavia.androidapp.data.api.RetrofitFactory;

/**
 * JSON of stored models, with the same key names as the API's (RetrofitFactory's Gson).
 */
public class JsonConverter {
    public String toJson(Object value) {
        return RetrofitFactory.gson().toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return RetrofitFactory.gson().fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return RetrofitFactory.gson().fromJson(json, type);
    }
}
