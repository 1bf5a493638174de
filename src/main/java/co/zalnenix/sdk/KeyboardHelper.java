package co.zalnenix.sdk;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Helpers de teclado en línea.
 *
 * <p>Limpia el foco de la vista actual y después oculta el teclado usando el token de ventana del
 * {@link TextInputEditText} como ancla.
 */
public class KeyboardHelper {
  public static void hideKeyboard(FragmentActivity activity, TextInputEditText editText) {
    View currentFocus = activity.getCurrentFocus();
    if (currentFocus != null) {
      currentFocus.clearFocus();
    }

    InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }
}
