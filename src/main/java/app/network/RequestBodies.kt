package app.network

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The request-body builder of the API calls: the map as a JSON object.
 */
fun Map<String, *>.toJsonBody(): RequestBody {
    // Map keys become JSON field names. Gson by default leaves out entries whose value is null.
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(this))
}
