/*
 * Holds one box to draw on the overlay: four (x, y) corners in an 8-float array, a position code,
 * and a counter that drawBoxes divides by maxCount to get the box's opacity. Boxes built by the
 * copying constructor start fully opaque at count 4.
 */
package morpho.urt.msc.mscengine;

public class BoxPoints
{
    /**
     * Corners in drawing order x0, y0, x1, y1, x2, y2, x3, y3. Only the three-argument constructor
     * fills this array; the one-argument constructor leaves it null.
     */
    public float points[];
    public int count;
    public int maxCount = 4;
    public int pos;
    public final MorphoSurfaceView view;

    public BoxPoints(MorphoSurfaceView view)
    {
        this.view = view;
    }

    /**
     * Copies the first eight values of pt, so later changes to the caller's array do not move this
     * box. A pt with fewer than eight elements throws.
     */
    public BoxPoints(MorphoSurfaceView view, float[] pt, int poseye)
    {
        this.view = view;
        points = new float[8];
        pos = poseye;
        count = 4;
        for(int i = 0; i < 8; i++)
        {
            points[i] = pt[i];
        }
    }

    public int Cpt()
    {
        return count;
    }

    public void Decrease()
    {
        count--;
    }

    public int MAXCpt()
    {
        return maxCount;
    }

    public int Pos()
    {
        return pos;
    }

    public float[] Pts()
    {
        return points;
    }

    public void SetCounter(int counter)
    {
        this.count = counter;
    }}
