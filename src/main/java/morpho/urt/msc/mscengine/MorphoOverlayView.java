/*
 * A transparent surface placed above the camera preview, on which the owner's detected boxes and
 * several fixed guides are drawn. Boxes flow through two lists owned by MorphoSurfaceView.
 * Producers append to boxPoints, syncBoxes copies them into displayBoxes under lockDisplay, and
 * drawBoxes paints displayBoxes under the same lock, so a draw never sees a half-copied list. The
 * other draw methods serialize on this object instead, and each clears the whole canvas first, so
 * only the latest drawing stays visible. The surface callbacks toggle isDrawn, which drawBoxes and
 * drawFrame check before locking a canvas.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MorphoOverlayView extends SurfaceView implements SurfaceHolder.Callback {
  public final MorphoSurfaceView owner;

  public SurfaceHolder holder = null;

  /**
   * Cleared by surfaceDestroyed and set again when the surface is created or changed. Drawing is
   * skipped while it is false.
   */
  public boolean isDrawn = true;

  public final Lock lockDisplay = new ReentrantLock();

  public int _drawMode = 0;

  public Bitmap buffer = null;

  /**
   * Computed by drawMask from the first rect it receives, then reused for every later call.
   */
  public Rect bounds = null;

  /**
   * Maps a rect from a -1000..1000 square onto the canvas: mirror x for a front camera, rotate by
   * the camera rotation, scale 2000 units to the canvas size, then move the origin to the centre.
   * On a 1000x500 canvas with rotation 0 and a rear camera, (-1000, -1000) maps to (0, 0) and
   * (1000, 1000) maps to (1000, 500).
   */
  public Rect toCanvasRect(Canvas c, Rect rect) {
    RectF rectF = new RectF();
    RectF resultF = new RectF();
    Rect result = new Rect();
    rectF.set(rect);

    int width = c.getWidth();
    int height = c.getHeight();
    int rotateCanvas = MorphoSurfaceView.getEngine(owner).cameraUtils.rotation;
    Matrix matrix = new Matrix();
    matrix.setScale(MorphoSurfaceView.getEngine(owner).cameraUtils.frontFacing ? -1 : 1, 1);
    matrix.postRotate(rotateCanvas);
    matrix.postScale(width / 2000.f, height / 2000.f);
    matrix.postTranslate(width / 2.f, height / 2.f);
    matrix.mapRect(resultF, rectF);
    result.set((int) resultF.left, (int) resultF.top, (int) resultF.right, (int) resultF.bottom);
    return result;
  }

  public MorphoOverlayView(MorphoSurfaceView owner, Context context) {
    super(context);
    this.owner = owner;
    initSurface();
  }

  public MorphoOverlayView(MorphoSurfaceView owner, Context context, AttributeSet attrs) {
    super(context, attrs);
    this.owner = owner;
    initSurface();
  }

  public void initSurface() {
    holder = getHolder();
    if (holder != null) {
      // A transparent format plus z-order on top lets the preview show through wherever nothing is
      // drawn.
      holder.setFormat(PixelFormat.TRANSPARENT);
      setZOrderOnTop(true);
    }
  }

  public void syncBoxes() {
    // If a draw holds the lock, this call copies nothing and returns at once.
    if (lockDisplay.tryLock()) {
      if (owner.displayBoxes != null) {
        owner.displayBoxes.clear();
      }

      try {
        for (int i = 0; i < owner.boxPoints.size(); i++) {
          // The constructor copies the corner values and resets count to 4. Displayed boxes are
          // therefore separate from the boxPoints entries, and boxPoints can be cleared right
          // after.
          BoxPoints pt = new BoxPoints(owner,
              ((BoxPoints) owner.boxPoints.get(i)).Pts(),
              ((BoxPoints) owner.boxPoints.get(i)).Pos());
          owner.displayBoxes.add(pt);
        }
        // Unlocked in both paths because an exception inside the loop would otherwise leave
        // lockDisplay held.
        lockDisplay.unlock();
      } catch (Exception e) {
        lockDisplay.unlock();
      }
    }
  }

  public void drawBoxes(int color) {
    try {
      // Once the lock is taken it is released in both branches below, or in the catch after an
      // exception.
      if (isDrawn == true && lockDisplay.tryLock()) {
        Canvas c;
        Rect surfaceFramek = holder.getSurfaceFrame();
        // With camera API 2 the whole surface is locked; otherwise the lock is limited to the
        // surface frame.
        if (MorphoSurfaceView.getEngine(owner).cameraUtils.getApiVersion() == 2) {
          c = holder.lockCanvas();
        } else {
          c = holder.lockCanvas(surfaceFramek);
        }

        if (c != null) {
          // Erases the previous boxes so only the current set shows.
          c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

          Paint paint = new Paint();
          if (owner.displayBoxes != null && owner.displayBoxes.size() > 0) {
            for (int i = 0; i < owner.displayBoxes.size(); i += 1) {
              BoxPoints colorBox = (BoxPoints) owner.displayBoxes.get(i);

              paint.setColor(color);
              // Integer division runs first: 255/4 = 63, so count 4 gives 252, count 2 gives 126
              // and count 0 gives fully transparent.
              int alpha = 255 / colorBox.MAXCpt() * colorBox.Cpt();
              paint.setAlpha(alpha);
              paint.setStrokeWidth(5);
              paint.setTextSize(40);

              // Each drawLines call with count 4 draws one segment: points 0-1, 1-2, then 2-3. The
              // drawLine below closes the box from point 3 back to point 0.
              c.drawLines(colorBox.Pts(), 0, 4, paint);
              c.drawLines(colorBox.Pts(), 2, 4, paint);
              c.drawLines(colorBox.Pts(), 4, 4, paint);
              c.drawLine(colorBox.Pts()[6], colorBox.Pts()[7],
                  colorBox.Pts()[0], colorBox.Pts()[1], paint);
              // Labels are drawn only in eye mode. A position code missing from the switch draws
              // an empty string.
              if (MorphoSurfaceView.getEngine(owner).eyeMode == 1) {
                String pos = "";
                switch (colorBox.Pos()) {
                  case 20487:
                    pos = "L1";
                    break;
                  case 20482:
                    pos = "R1";
                    break;
                  case 20483:
                    pos = "R2";
                    break;
                  case 20488:
                    pos = "L2";
                    break;
                  case 20484:
                    pos = "R3";
                    break;
                  case 20489:
                    pos = "L3";
                    break;
                  case 20485:
                    pos = "R4";
                    break;
                  case 20490:
                    pos = "L4";
                    break;
                }
                // The label is centred on the first edge's x midpoint and halfway between the y of
                // corners 0 and 3.
                c.drawText(pos, (int) ((colorBox.Pts()[0] + colorBox.Pts()[2]) / 2),
                    (int) ((colorBox.Pts()[1] + colorBox.Pts()[7]) / 2), paint);
              }
            }
          }
          // The canvas is posted before the lock is released, so syncBoxes cannot change
          // displayBoxes while it is still being drawn.
          holder.unlockCanvasAndPost(c);
          lockDisplay.unlock();
        } else {
          lockDisplay.unlock();
        }
      }
    } catch (Exception e) {
      // Unlocks only when this thread holds the lock, because the exception may come from before
      // tryLock succeeded.
      if (((ReentrantLock) lockDisplay).isHeldByCurrentThread()) {
        lockDisplay.unlock();
      }
      e.printStackTrace();
    }
  }

  public void drawMask(Rect rect) {
    synchronized (this) {
      // Synchronized on this object, so it does not overlap the other mask and guide drawings.
      Canvas c = holder.lockCanvas(null);
      if (c != null) {
        Paint paint = new Paint();

        int width = c.getWidth();
        int height = c.getHeight();

        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // In portrait the canvas is only cleared; no mask is drawn.
        if (width < height) {
          holder.unlockCanvasAndPost(c);
          return;
        }
        if (bounds == null) {
          bounds = toCanvasRect(c, rect);
        }

        paint.setColor(0x60000000);

        // Four rectangles dim everything outside bounds: the band above, the strips left and
        // right, and the band below. The +1 offsets keep the bounds rect itself undimmed.
        c.drawRect(0, 0, width, bounds.top, paint);

        c.drawRect(0, bounds.top, bounds.left, bounds.bottom + 1, paint);
        c.drawRect(bounds.right + 1, bounds.top, width, bounds.bottom + 1, paint);

        c.drawRect(0, bounds.bottom + 1, width, height, paint);
        holder.unlockCanvasAndPost(c);
      }
    }
  }

  public void drawFrame(Rect rect) {
    synchronized (this) {
      // Returns without touching the canvas when no engine is attached, the camera is closed, or
      // the surface is gone.
      if (MorphoSurfaceView.getEngine(owner) == null || MorphoSurfaceView.getEngine(owner).cameraUtils.isOpen() == false || isDrawn == false)
        return;
      try {

        RectF rectF = new RectF();
        RectF resultF = new RectF();
        rectF.set(rect);
        // Any failure from here, including a null canvas, lands in the outer catch and the frame
        // is simply not drawn.
        Canvas c = holder.lockCanvas(null);

        int width = c.getWidth();
        int height = c.getHeight();
        int rotateCanvas = MorphoSurfaceView.getEngine(owner).cameraUtils.rotation;
        Matrix matrix = new Matrix();

        matrix.setScale(MorphoSurfaceView.getEngine(owner).cameraUtils.frontFacing ? -1 : 1, 1);
        matrix.postRotate(rotateCanvas);
        matrix.postScale(width / 2000.f, height / 2000.f);
        matrix.postTranslate(width / 2.f, height / 2.f);

        matrix.mapRect(resultF, rectF);

        // The green outline replaces whatever was on the overlay before.
        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        try {
          Paint paint = new Paint();

          paint.setColor(0xff00ff00);
          paint.setStrokeWidth(5);
          paint.setStyle(Paint.Style.STROKE);

          c.drawRect(resultF, paint);
        } catch (Exception e) {
        }
        holder.unlockCanvasAndPost(c);
      } catch (Exception e) {
      }
    }
  }

  public void drawEyeCircles() {
    synchronized (this) {
      Canvas c = holder.lockCanvas(null);
      if (c != null) {
        Paint paint = new Paint();

        int width = c.getWidth();
        int height = c.getHeight();

        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(15);
        // The circle centres and radius are fixed pixel values, independent of the canvas size.
        c.drawCircle(358, 351, 100, paint);
        c.drawCircle(891, 351, 100, paint);


        holder.unlockCanvasAndPost(c);
      }
    }
  }

  public void drawGuides() {
    synchronized (this) {
      Canvas c = holder.lockCanvas(null);
      if (c != null) {
        Paint paint = new Paint();

        int width = c.getWidth();
        int height = c.getHeight();

        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // The guides are drawn only in landscape; in portrait the canvas is cleared and posted
        // empty.
        if (width > height) {

          RectF outRect = new RectF();
          // Both rectangles are centred, with margins as fractions of the canvas. On 1920x1080 the
          // outer one starts at about (309.7, 84.4) and the inner one at about (426.7, 203.8).
          outRect.left = width / 6.2f;
          outRect.top = height / 12.8f;
          outRect.right = width - outRect.left;
          outRect.bottom = height - outRect.top;

          RectF inRect = new RectF();
          inRect.left = width / 4.5f;
          inRect.top = height / 5.3f;
          inRect.right = width - inRect.left;
          inRect.bottom = height - inRect.top;


          paint.setColor(0xffffffff);
          paint.setStrokeWidth(5);
          paint.setTextSize(40);

          c.drawLine(outRect.left, outRect.top, outRect.right, outRect.top, paint);
          c.drawLine(outRect.left, outRect.bottom, outRect.right, outRect.bottom, paint);
          c.drawLine(outRect.left, outRect.top, outRect.left, outRect.bottom, paint);
          c.drawLine(outRect.right, outRect.top, outRect.right, outRect.bottom, paint);

          c.drawLine(inRect.left, inRect.top, inRect.right, inRect.top, paint);
          c.drawLine(inRect.left, inRect.bottom, inRect.right, inRect.bottom, paint);
          c.drawLine(inRect.left, inRect.top, inRect.left, inRect.bottom, paint);
          c.drawLine(inRect.right, inRect.top, inRect.right, inRect.bottom, paint);
          holder.unlockCanvasAndPost(c);
        }
        else
          holder.unlockCanvasAndPost(c);
      }
    }
  }

  public void drawReticle() {


    synchronized (this) {
      Canvas c = holder.lockCanvas(null);
      if (c != null) {
        Paint paint = new Paint();

        int width = c.getWidth();
        int height = c.getHeight();

        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // A full-width band, inset by width/20 on each side, whose height is a third of the canvas
        // and whose centre sits at two thirds of the height. With height 1200 the band spans y 600
        // to 1000.
        Rect rect = new Rect(
            width / 20,  height * 2 / 3 - height / 6 ,
            width - width / 20, height * 2 / 3 + height / 6);

        paint.setColor(0x60000000);

        c.drawRect(0, 0, width, rect.top, paint);

        c.drawRect(0, rect.top, rect.left, rect.bottom + 1, paint);
        c.drawRect(rect.right + 1, rect.top, width, rect.bottom + 1, paint);

        c.drawRect(0, rect.bottom + 1, width, height, paint);

        // A black border two pixels thick, drawn just inside the band's edges.
        paint.setColor(0xff000000);
        c.drawRect(rect.left, rect.top, rect.right + 1, rect.top + 2, paint);
        c.drawRect(rect.left, rect.top + 2, rect.left + 2, rect.bottom - 1, paint);
        c.drawRect(rect.right - 1, rect.top, rect.right + 1, rect.bottom - 1, paint);
        c.drawRect(rect.left, rect.bottom - 1, rect.right + 1, rect.bottom + 1, paint);

        // A red line three pixels thick across the band's vertical centre.
        paint.setColor(0xffff0000);
        int center = rect.top + rect.height() /2;
        c.drawRect(rect.left + 2, center - 1, rect.right - 1, center + 2, paint);

        holder.unlockCanvasAndPost(c);
      }
    }
  }

  public void clearCanvas() {
    Canvas c = null;
    try {
      // If lockCanvas fails, c stays null; the inner try in finally keeps the unlock attempt from
      // throwing.
      c = holder.lockCanvas();
      c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    } catch (Exception e) {
    } finally {
      try {
        holder.unlockCanvasAndPost(c);
      } catch (Exception e) {
      }
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder2, int format, int width, int height) {
    // Drawing resumes on a change only when a holder is passed.
    if (holder2 != null)
      isDrawn = true;
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    isDrawn = true;
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Stops drawBoxes and drawFrame from locking a canvas that no longer exists.
    isDrawn = false;
  }
}
