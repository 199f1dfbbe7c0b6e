/*
 * Parses the JSON of a captcha request into a CaptchaChallenge. It gives null while the gathered
 * text does not parse yet, so a caller can append more lines and try again.
 */
package app.tunnel

import org.json.JSONException
import org.json.JSONObject

// A captcha that the tunnel process asks the user to pass: the page to show in a WebView.
open class CaptchaRequest(val url: String) {
    companion object {
        // The JSON of a "CAPTCHA:" line, e.g. {"url":..,"mode":..,"redirect_uri":..,"session_token":..};
        // null while the text is not yet a whole JSON object.
        @JvmStatic
        fun parse(text: String): CaptchaRequest? = try {
            val json = JSONObject(text)
            // A missing url makes getString throw JSONException, so that case also gives null; an
            // absent mode, redirect_uri or session_token becomes an empty string.
            CaptchaChallenge(
                json.getString("url"),
                json.optString("mode"),
                json.optString("redirect_uri"),
                json.optString("session_token"),
            )
        } catch (e: JSONException) {
            null
        }
    }
}
