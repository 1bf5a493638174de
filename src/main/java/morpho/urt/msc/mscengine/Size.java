/*
 * A mutable width and height pair returned by MorphoSurfaceView.fitSize.
 */
package morpho.urt.msc.mscengine;

public class Size
{
    public final MorphoSurfaceView owner;

    public int width;

    public int height;

    public Size(MorphoSurfaceView view, int width, int height)
    {
        this.owner = view;
        this.width = width;
        this.height = height;
    }
}
