package app.tunnel

// The captcha page is done when it redirects to redirectUri; mode and sessionToken go back to the
// process with it (AppState.submitCaptcha).
class CaptchaChallenge(
    url: String,
    val mode: String,
    val redirectUri: String,
    val sessionToken: String,
) : CaptchaRequest(url)
