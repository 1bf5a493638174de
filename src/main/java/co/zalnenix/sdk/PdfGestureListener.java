package co.zalnenix.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.util.SizeF;

import app.codec.CharTransform;
import codec.CharCursor;
import codec.SeedSource;
import app.codec.StringDecoder;
import app.codec.SeedGenerator;
import codec.RandomSource;
import app.codec.ActivityGate;
import app.codec.SeedRandom;
import app.codec.ClassLookup;
import codec.SeedProvider;
import app.codec.KeyTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Adapter class that bridges Android's {@link GestureDetector}/
 * {@link ScaleGestureDetector} callbacks with {@link PDFView}'s scrolling,
 * zooming and touch-dispatch machinery.
 */
public class PdfGestureListener implements GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

  /** Set by onScroll and cleared when the finger is lifted. */
  public boolean scrolling = false;

  /** True between onScaleBegin and onScaleEnd. */
  public boolean scaling = false;

  /** Whether touch events are handled at all. */
  public boolean enabled = false;

  /** Reference to the PDFView which will invoke the gesture actions. */
  public PDFView pdfView;

  /** Reference to the scroll controller used for animations. */
  public PdfScrollController controller;

  /** Detector for single-tap, double-tap and drag. */
  public GestureDetector gestureDetector;

  /** Detector for pinch/spread zoom. */
  public ScaleGestureDetector scaleDetector;

  /**
   * Creates a new gesture listener for the given PDF view and scroll controller.
   *
   * <p>Wiring side effects: registers {@code this} as the OnTouchListener on
   * pdfView.</p>
   *
   * <p>Gesture detection: GestureDetector monitors scroll, fling, and double-tap
   * patterns. ScaleGestureDetector monitors pinch-to-zoom. Both are constructed
   * with {@code this} because PdfGestureListener implements both callback interfaces.</p>
   *
   * @param pdfView    the PDF view.
   * @param controller the scroll controller.
   */
  public PdfGestureListener(PDFView pdfView, PdfScrollController controller) {
    this.pdfView = pdfView;
    this.controller = controller;
    gestureDetector = new GestureDetector(pdfView.getContext(), this);
    scaleDetector = new ScaleGestureDetector(pdfView.getContext(), this);
    pdfView.setOnTouchListener(this);
  }

    /**
   * Handles link taps and toggles the scroll handle.
   * {@inheritDoc}
   */
  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {
    try {
      l5 tapListener = pdfView.r.i;
      boolean linkTapped = false;
      boolean touched = tapListener != null && tapListener.a(event);
      float x = event.getX();
      float y = event.getY();
      u5 file = pdfView.g;
      if (file != null) {
        float mappedX = -pdfView.getCurrentXOffset() + x;
        float mappedY = -pdfView.getCurrentYOffset() + y;
        int page = file.a(pdfView.w ? mappedY : mappedX, pdfView.getZoom());
        SizeF pageSize = file.c(page, pdfView.getZoom());
        int offsetX;
        int offsetY;
        if (pdfView.w) {
          offsetX = (int) file.d(page, pdfView.getZoom());
          offsetY = (int) file.b(page, pdfView.getZoom());
        } else {
          offsetY = (int) file.d(page, pdfView.getZoom());
          offsetX = (int) file.b(page, pdfView.getZoom());
        }
        int documentPage = file.b(page);
        for (final PdfDocument.Link link : file.b.getPageLinks(file.a, documentPage)) {
          int width = (int) pageSize.getWidth();
          int height = (int) pageSize.getHeight();
          RectF bounds = link.getBounds();
          RectF mapped = file.b.mapRectToDevice(file.a, file.b(page), offsetX, offsetY,
                  width, height, 0, bounds);
          mapped.sort();
          if (mapped.contains(mappedX, mappedY)) {
            k3 linkHandler = pdfView.r.n;
            if (linkHandler != null) {
              x0 defaultHandler = (x0) linkHandler;
              String uri = link.getUri();
              Integer destPageIdx = link.getDestPageIdx();
              if (uri == null || uri.isEmpty()) {
                if (destPageIdx != null) {
                  int pageIndex = destPageIdx;
                  defaultHandler.a.a(pageIndex, false);
                }
              } else {
                Uri parsedUri = Uri.parse(uri);
                int actionSeed = SeedGenerator.seed();
                short actionKey = (short) (~7703 & actionSeed | ~actionSeed & 0x1e17);
                int[] actionChars = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                  int next = actionCursor.next();
                  CharTransform transform = CharTransform.of(next);
                  int value = transform.decode(next);
                  int doubled = actionKey + actionKey;
                  actionChars[actionLength] = transform.encode(value - ((doubled & actionLength) + (doubled | actionLength)));
                  actionLength++;
                }
                String action = new String(actionChars, 0, actionLength);
                Intent intent = new Intent(action, parsedUri);
                Context context = defaultHandler.a.getContext();
                int classSeed = SeedRandom.seed();
                Class<?> contextClass = Class.forName(ClassLookup.decode("",
                        (short) ((classSeed | 0x7312) & (~classSeed | ~29458))));
                Class<?>[] noParams = new Class<?>[0];
                Object[] noArgs = new Object[0];
                int methodSeed = SeedProvider.seed();
                short methodKey = (short) ((methodSeed | 0xffff94d8) & (~methodSeed | ~-27432));
                int stepSeed = SeedProvider.seed();
                short methodStep = (short) (~-3418 & stepSeed | ~stepSeed & ~0xd59);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                  int next = methodCursor.next();
                  CharTransform transform = CharTransform.of(next);
                  int value = transform.decode(next);
                  short tableKey = StringDecoder.KEYS[methodLength % StringDecoder.KEYS.length];
                  int sum = methodKey;
                  int carry = methodKey;
                  while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                  }
                  int step = methodLength * methodStep;
                  while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                  }
                  methodChars[methodLength] = transform.encode((tableKey ^ sum) + value);
                  methodLength++;
                }
                Method getterMethod = contextClass.getMethod(new String(methodChars, 0, methodLength), noParams);
                Object packageManager;
                try {
                  getterMethod.setAccessible(true);
                  packageManager = getterMethod.invoke(context, noArgs);
                } catch (InvocationTargetException e) {
                  throw e.getCause();
                }
                // The link is only opened when an activity can handle it
                if (intent.resolveActivity((PackageManager) packageManager) != null) {
                  ActivityGate.check();
                  Class<?> targetClass = Class.forName(StringDecoder.decode("",
                          (short) (SeedSource.seed() ^ 0x5883)));
                  Class<?>[] targetParams = new Class<?>[1];
                  int paramSeed = RandomSource.seed();
                  short paramKey = (short) ((paramSeed | 0x5883) & (~paramSeed | ~22659));
                  int[] paramChars = new int["".length()];
                  CharCursor paramCursor = new CharCursor("");
                  int paramLength = 0;
                  while (paramCursor.hasNext()) {
                    int next = paramCursor.next();
                    CharTransform transform = CharTransform.of(next);
                    int value = transform.decode(next);
                    int twice = (paramKey & paramKey) + (paramKey | paramKey);
                    paramChars[paramLength] = transform.encode((twice & paramKey) + (twice | paramKey) + paramLength + value);
                    paramLength++;
                  }
                  targetParams[0] = Class.forName(new String(paramChars, 0, paramLength));
                  Object[] targetArgs = {intent};
                  int targetSeed = KeyTable.seed();
                  short targetKey = (short) (~-10028 & targetSeed | ~targetSeed & ~0x272b);
                  int[] targetChars = new int["".length()];
                  CharCursor targetCursor = new CharCursor("");
                  int targetLength = 0;
                  while (targetCursor.hasNext()) {
                    int next = targetCursor.next();
                    CharTransform transform = CharTransform.of(next);
                    int value = transform.decode(next);
                    int sum = targetKey;
                    int carry = targetKey;
                    while (carry != 0) {
                      int partial = sum ^ carry;
                      carry = (sum & carry) << 1;
                      sum = partial;
                    }
                    int shifted = sum + targetLength;
                    targetChars[targetLength] = transform.encode((shifted & value) + (shifted | value));
                    targetLength = (targetLength & 1) + (targetLength | 1);
                  }
                  Method targetMethod = targetClass.getMethod(new String(targetChars, 0, targetLength), targetParams);
                  try {
                    targetMethod.setAccessible(true);
                    targetMethod.invoke(context, targetArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getCause();
                  }
                }
              }
            }
            linkTapped = true;
            break;
          }
        }
      }
      if (!touched && !linkTapped) {
        PdfViewCallback scrollHandle = pdfView.getScrollHandle();
        if (scrollHandle != null && !pdfView.a()) {
          if (!scrollHandle.canScroll()) {
            scrollHandle.onStop();
          } else {
            scrollHandle.onStart();
          }
        }
      }
      pdfView.performClick();
      return true;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stops a running fling.
   * {@inheritDoc}
   */
  @Override
  public boolean onDown(MotionEvent event) {
    controller.flinging = false;
    controller.scroller.forceFinished(true);
    return true;
  }

  /** Zooms in to the mid or max zoom, or back to the min zoom.
   * {@inheritDoc}
   */
  @Override
  public boolean onDoubleTap(MotionEvent event) {
    if (!pdfView.y) return false;
    boolean isMidZoom = pdfView.getZoom() < pdfView.getMidZoom();
    boolean isMaxZoom = pdfView.getZoom() < pdfView.getMaxZoom();
    if (isMidZoom) {
      pdfView.e.startZoomAnimation(event.getX(), event.getY(), pdfView.k, pdfView.getMidZoom());
    } else if (isMaxZoom) {
      pdfView.e.startZoomAnimation(event.getX(), event.getY(), pdfView.k, pdfView.getMaxZoom());
    } else {
      pdfView.e.startZoomAnimation(pdfView.getWidth() / 2, pdfView.getHeight() / 2, pdfView.k, pdfView.a);
    }
    return true;
  }

  /**
   * Does nothing and always returns {@code false}.
   * {@inheritDoc}
   */
  @Override
  public boolean onDoubleTapEvent(MotionEvent event) {
    return false;
  }

  /** Forwards the long press to the registered listener.
   * {@inheritDoc}
   */
  @Override
  public void onLongPress(MotionEvent event) {
    if (pdfView.r.m != null) {
      pdfView.r.m.onLongPress(event);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onShowPress(MotionEvent event) {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean onSingleTapUp(MotionEvent event) {
    return false;
  }

  /** Single-finger drag. Scrolls the document by the drag distance.
   * {@inheritDoc}
   */
  @Override
  public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
    scrolling = true;
    if (pdfView.k != pdfView.a || pdfView.x) {
      pdfView.a(pdfView.i + -distanceX, pdfView.j + -distanceY, true);
    }
    if (!scaling) {
      pdfView.b();
    }
    return true;
  }

  /** Flings the document, or moves to the neighbouring page when page fling is on.
   * {@inheritDoc}
   */
  @Override
  public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
    if (!pdfView.x) {
      return false;
    } if (pdfView.J) {
      float pageStart = -pdfView.g.b(pdfView.h, pdfView.k);
      float pageEnd = pageStart - pdfView.g.a(pdfView.h, pdfView.k);
      boolean onEdge = pdfView.w ? pageStart > pdfView.j &&
              pageEnd < pdfView.j - pdfView.getHeight() :
              pageStart > pdfView.i &&
                      pageEnd < pdfView.i - pdfView.getWidth();
      if (onEdge) {
        int xOffset = (int) pdfView.getCurrentXOffset();
        int yOffset = (int) pdfView.getCurrentYOffset();
        float maxX;
        float minX;
        float minY;
        float maxY;
        float currentPageStart = -pdfView.g.b(pdfView.getCurrentPage(), pdfView.getZoom());
        float currentPageEnd = currentPageStart - pdfView.g.a(pdfView.getCurrentPage(), pdfView.getZoom());
        if (pdfView.w) {
          minX = -(pdfView.g.b() * pdfView.k - pdfView.getWidth());
          minY = currentPageEnd + pdfView.getHeight();
          maxX = 0;
          maxY = currentPageStart;
        } else {
          maxX = currentPageStart;
          minX = currentPageEnd + pdfView.getWidth();
          maxY = 0;
          minY = -(pdfView.g.a() * pdfView.k - pdfView.getHeight());
        }
        controller.stop();
        controller.flinging = true;
        controller.scroller.fling(xOffset, yOffset, (int) velocityX, (int) velocityY,
                (int) minX, (int) maxX, (int) minY, (int) maxY);
      } else {
        // Only a fling along the scroll direction moves to the neighbouring page
        if (Math.abs(velocityX) > Math.abs(velocityY) && !pdfView.w
          || Math.abs(velocityY) > Math.abs(velocityX) && pdfView.w) {
          int direction = pdfView.w ? velocityY > 0 ? -1 : 1
                  : velocityX > 0 ? -1 : 1;
          float delta = pdfView.w ?
                  event2.getY() - event1.getY() :
                  event2.getX() - event1.getX();
          float offsetX = pdfView.getCurrentXOffset()
                  - (delta * pdfView.getZoom());
          float offsetY = pdfView.getCurrentYOffset()
                  - (delta * pdfView.getZoom());
          int page = pdfView.a(offsetX, offsetY);
          // page + direction, kept inside the document
          int swipedPage = Math.max(0, Math.min(pdfView.getPageCount() - 1, (page & direction) + (page | direction)));
          x6 edge = pdfView.a(swipedPage);
          float offset = pdfView.a(swipedPage, edge);
          float targetOffset = -offset;
          PDFView controllerView = controller.pdfView;
          if (controllerView.w) {
            controller.startYAnimation(controllerView.getCurrentYOffset(), targetOffset);
          } else {
            controller.startXAnimation(controllerView.getCurrentXOffset(), targetOffset);
          }
          controller.snapping = true;
        }
      }
    } else {
      int xOffset = (int) pdfView.getCurrentXOffset();
      int yOffset = (int) pdfView.getCurrentYOffset();
      float minX, minY, maxX, maxY;
      if (pdfView.w) {
        minX = -(pdfView.g.b() * pdfView.k - pdfView.getWidth());
        minY = -(pdfView.g.p * pdfView.getZoom() - pdfView.getHeight());
        maxX = 0;
        maxY = 0;
      } else {
        minX = -(pdfView.g.p * pdfView.getZoom() - pdfView.getWidth());
        minY = -(pdfView.g.a() * pdfView.k - pdfView.getHeight());
        maxX = 0;
        maxY = 0;
      }
      controller.stop();
      controller.flinging = true;
      controller.scroller.fling(xOffset, yOffset, (int) velocityX, (int) velocityY,
              (int) minX, (int) maxX, (int) minY, (int) maxY);
    }
    return true;
  }

  /** Handles pinch-to-zoom. Scales the view around the focal point.
   * {@inheritDoc}
   */
  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    float dr = detector.getScaleFactor();
    /*Resolve zoom-limits */
    float dz = pdfView.getZoom() * dr;
    float minZoom = Math.min(1f, pdfView.getMinZoom());
    float maxZoom = Math.min(10f, pdfView.getMaxZoom());
    if (dz < minZoom) {
      dr = minZoom / pdfView.getZoom();
    } else if (dz > maxZoom) {
      dr = maxZoom / pdfView.getZoom();
    }
    pdfView.a(pdfView.k * dr, new PointF(detector.getFocusX(), detector.getFocusY()));
    return true;
  }

  /** {@inheritDoc}
   * @param detector ScaleGestureDetector to handle zoom
   */
  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    pdfView.getZoom();
    scaling = true;
    return true;
  }

  /**
   * Handles the end of a scale operation.
   * <p>
   * Reloads the pages and, when no fling is running and page snapping is on,
   * animates the page under the view's focus to its snap edge.
   * If the scroll handle is shown, it is told about the end of the gesture.
   * </p>
   *
   * @param detector Instance of the {@code ScaleGestureDetector}, used for the details of the scaling.
   */
  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    pdfView.c();
    boolean widthPdf = pdfView.w;
    boolean flingingAnimation = controller.flinging || controller.snapping;
    if (!flingingAnimation) {
      boolean constBoolean = this.pdfView.A;
      if (constBoolean) {
        u5 file = pdfView.g;
        if (file != null && file.c != 0) {
          int pageIndex = pdfView.a(pdfView.i, pdfView.j);
          x6 edge = pdfView.a(pageIndex);
          if (edge != x6.NONE) {
            float dx = pdfView.i;
            float dy = pdfView.j;
            float offsetByIndex = pdfView.a(pageIndex, edge);
            float targetOffset = -offsetByIndex;
            if (widthPdf) {
              PdfScrollController scrollController = pdfView.e;
              scrollController.stop();
              scrollController.animator = ValueAnimator.ofFloat(dy, targetOffset);
              PdfScrollController.VerticalSnapListener animatorStepListener = scrollController.new VerticalSnapListener();
              scrollController.animator.setInterpolator(new DecelerateInterpolator());
              scrollController.animator.addUpdateListener(animatorStepListener);
              scrollController.animator.addListener(animatorStepListener);
              scrollController.animator.setDuration(400L);
              scrollController.animator.start();
            } else {
              PdfScrollController scrollController = pdfView.e;
              scrollController.stop();
              scrollController.animator = ValueAnimator.ofFloat(dx, targetOffset);
              PdfScrollController.HorizontalSnapListener animatorStepListener = scrollController.new HorizontalSnapListener();
              scrollController.animator.setInterpolator(new DecelerateInterpolator());
              scrollController.animator.addUpdateListener(animatorStepListener);
              scrollController.animator.addListener(animatorStepListener);
              scrollController.animator.setDuration(400L);
              scrollController.animator.start();
            }
          } else {
            float zoom = pdfView.getZoom();
            pdfView.r.a(null, zoom, zoom);
          }
        }
      }
    }
    PdfViewCallback scrollHandle = pdfView.getScrollHandle();
    if (scrollHandle != null && scrollHandle.canScroll()) {
      scrollHandle.onLoadComplete();
    }
    PdfGestureListener.this.scaling = false;
    pdfView.getZoom();
  }

  /**
   * Feeds the event to both detectors and finishes a scroll when the finger is lifted.
   * {@inheritDoc}
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (!enabled) {
      return false;
    }
    boolean scaleHandled = scaleDetector.onTouchEvent(event);
    boolean handled = gestureDetector.onTouchEvent(event) || scaleHandled;
    if (event.getAction() == MotionEvent.ACTION_UP && scrolling) {
      scrolling = false;
      pdfView.c();
      PdfViewCallback scrollHandle = pdfView.getScrollHandle();
      if (scrollHandle != null && scrollHandle.canScroll()) {
        scrollHandle.onLoadComplete();
      }
      if (!(controller.flinging || controller.snapping)) {
        pdfView.d();
      }
    }
    return handled;
  }

  /** Rethrows any throwable without wrapping it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
