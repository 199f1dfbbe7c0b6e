package tunnel

/** Scripts of the captcha WebView (b0_2 case 24). */
object WebViewScripts {
    /** Run before the captcha page is loaded: blanks the page shown so far, so no old page lingers meanwhile. */
    const val PRE_LOAD_SCRIPT = "document.open();document.close();"
}
