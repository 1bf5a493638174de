/*
 * Style transform that applies up to three stored overrides to a TextStyle2 in a fixed order:
 * limit, then transformation, then options.
 */
package co.zalnenix.sdk;

/** Aplica al estilo cada valor que no sea nulo. */
public class RequestOptionsApplier implements ListSpanFactory.StyleTransform {
  public final Integer limit;
  public final CssLength transformation;
  public final TextStyle2.Builder options;

  public RequestOptionsApplier(Integer limit, CssLength transformation, TextStyle2.Builder options) {
    this.limit = limit;
    this.transformation = transformation;
    this.options = options;
  }

  @Override
  public TextStyle2 applyTo(TextStyle2 style, RenderConfig config) {
    // Each with-call's result replaces style, so the overrides stack in sequence. When all three
    // are null, the input style is returned as it came.
    if (this.limit != null) {
      style = style.withLimit(this.limit);
    }

    if (this.transformation != null) {
      style = style.withTransformation(this.transformation);
    }

    if (this.options != null) {
      style = style.withOptions(this.options);
    }

    return style;
  }
}
