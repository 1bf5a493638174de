/*
 * A TextureView that measures to the largest box of a requested aspect ratio fitting inside the
 * space its parent offers. setAspectRatio stores the ratio and requests a new layout, which runs
 * onMeasure again. While either ratio side is zero, the view takes the full offered size.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class MorphoCamera2Preview extends TextureView
{
    public final MorphoSurfaceView owner;

    public int aspectWidth = 0;

    public int aspectHeight = 0;

    public MorphoCamera2Preview(MorphoSurfaceView view, Context context)
    {
        super(context);
        this.owner = view;
    }

    public MorphoCamera2Preview(MorphoSurfaceView view, Context context, AttributeSet attrs)
    {
        this(view, context, attrs, 0);
    }

    public MorphoCamera2Preview(MorphoSurfaceView view, Context context, AttributeSet attrs, int defStyleAttrs)
    {
        super(context, attrs, defStyleAttrs);
        this.owner = view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if(0 == this.aspectHeight || 0 == this.aspectWidth)
        {
            setMeasuredDimension(width, height);
        } else {
            // Keeps the limiting side and derives the other from it. For a 4:3 ratio offered
            // 1080x1920: 1920*4/3 = 2560 is more than 1080, so the result is 1080 x 1080*3/4 =
            // 810. Integer division rounds down.
            if (width < height * aspectWidth / aspectHeight) {
                setMeasuredDimension(width, width * aspectHeight / aspectWidth);
            } else {
                setMeasuredDimension(height * aspectWidth / aspectHeight, height);
            }
        }
    }

    public void setAspectRatio(int width, int height)
    {
        // Zero is accepted and switches the ratio off. Only negative sides are rejected.
        if (width < 0 || height < 0)
        {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        aspectWidth = width;
        aspectHeight = height;
        requestLayout();
    }
}
