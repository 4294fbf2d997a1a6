/*
 * Dialog click listener that cancels the bound WebView JsResult, whichever button or index
 * triggered the click.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {

  public final JsResult result;

  public JsResultCancelListener(JsResult result) {
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    result.cancel();
  }
}
