/*
 * Supplies font sizes by tag name, either from the static FontSizeCache map or from a
 * configuration row in the app database.
 */
package co.zalnenix.sdk;

import android.content.Context;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.enums.DefaultFontSize;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import java.util.Map;
import java.util.Objects;

public class FontSizeProvider {

  public FontSizeProvider() {}

  /**
   * Returns the cached size for the tag, falling back to PrefsStore.getBorderRadius when the map
   * is null, lacks the tag, or the lookup throws.
   */
  public float getCachedFontSize(Context context, String tagName) {
    Map<String, Float> fontSizes = FontSizeCache.fontSizes;
    if (fontSizes != null) {
      try{
        return Objects.requireNonNullElse(fontSizes.get(tagName), PrefsStore.getBorderRadius(context));
      }catch (Exception e){

      }
    }
    return PrefsStore.getBorderRadius(context);
  }

  public float getFontSizeFromDb(String tagName) {
    var config = PrincipalActivityCedulaSDK.getDatabase().getConfigurationDao().findConfiguration(
            new SimpleSQLiteQuery(
                    (String) Parameters.getValue(ParameterKey.N),
                    new Object[]{tagName, Integer.valueOf(11)}));
    // Without a configuration row the size comes from DefaultFontSize, with 16.0 when no default
    // matches or its text does not parse; a row whose description does not parse throws.
    if (config == null) {
      try {
        var fontSize = DefaultFontSize.fromName(tagName);
        return fontSize != null ? Float.parseFloat(fontSize.getSize()) : (float) 16.0;
      }catch (Exception e){
        return (float) 16.0;
      }
    }
    return Float.parseFloat(config.getDescription());
  }
}
