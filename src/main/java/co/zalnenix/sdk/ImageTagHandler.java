/*
 * Renders an HTML img tag as an image span. It appends a placeholder character, starts downloading
 * the src URL on the io scheduler, and sets an ImageSpan over the placeholder once a bitmap
 * decodes. The calling thread then waits up to one second on this handler's monitor before
 * returning.
 */
package co.zalnenix.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.htmlcleaner.TagNode;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ImageTagHandler extends Renderer {
    @Override
    public void handleTag(TagNode node, SpannableStringBuilder builder, final int index, int length, final RenderContext context) {
        final String attribute = node.getAttributeByName("src");
        // U+FFFC is the object replacement character that ImageSpan draws over; end is taken right
        // after it.
        builder.append("\ufffc");
        final int end = builder.length();
        synchronized(this) {
            Observable.just(attribute).observeOn(Schedulers.io()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object input) {
                    Bitmap bitmap = null;
                    // An IOException from opening or reading the URL leaves bitmap null, and
                    // BitmapFactory also returns null for undecodable data; in either case no span
                    // is set.
                    String str = (String)input;

                    InputStream stream = null;
                    try {
                        stream = new URL(str).openStream();
                        bitmap = BitmapFactory.decodeStream(stream);
                    } catch (IOException e) {
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) { }
                        }
                    }

                    if (bitmap != null) {
                        final Drawable drawable = new BitmapDrawable(bitmap);
                        drawable.setBounds(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
                        final ImageSpan imageSpan = new ImageSpan(drawable);
                        // The span runs from index to the end of the placeholder appended for this tag.
                        context.setSpan(imageSpan, index, end);
                    }
                }
            });
            try {
                // The wait returns after at most 1000 ms, or earlier on notify or interrupt; an
                // interrupt sets the thread's interrupt flag again rather than being swallowed.
                this.wait(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
