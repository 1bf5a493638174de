package morpho.urt.msc.mscengine;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import codec.CheckMessageTable;
import codec.ClassNameDecoder;
import codec.ClassNameDecoder3;
import codec.CodePointMapper;
import codec.CodePointReader;
import codec.KeyTable;
import codec.MethodNameDecoder;
import codec.MethodNameDecoder2;
import codec.SeedProviderBase;
import codec.SeedProviderKey;
import codec.SeedProviderMask;
import codec.SeedProviderOffset;
import codec.SeedProviderRotate;
import codec.SeedProviderShift;
import codec.SeedProviderXor;
import codec.StringDecoder;

public class CameraUtils2 extends CameraUtils
{
	
	//Facing et caméra sélectionnée (1 = front, 2 = back)
	public int facing = 0;
	public String cameraId = null;
	public float aspectRatio = 1;
	public boolean manualSensorSupported = false;
	public Range exposureTimeRange=null;
	public Range sensitivityRange=null;
	public int sensitivity = 0;
	public long exposureTime = 0;
	public float aperture = 0;
	public float lensPosition = 0;
	public int sensorOrientation = 0;
	//Distances de mise au point de l'objectif (mode empreinte)
	public float minimumFocusDistance = 0, lensPosPrimary = 0, lensPosSecondary = 0, lensPosOutOfFocus = 0, lensPosOutOfFocusReset = 0;
	public int errorState = 0;
	public int displayRotation = 0;
	public int maxAfRegions = 0;
	//Objets Android Camera2
    public CameraDevice		cameraDevice;
    public CameraCaptureSession captureSession;
    public Semaphore			cameraLock = new Semaphore(1);
    public CaptureRequest.Builder requestBuilder;
    public CaptureRequest lastRequest;
    public HandlerThread		backgroundThread;
    public Handler			    backgroundHandler;
	public Range[] fpsRanges ;
	public int fpsRangeIndex ;

	public ImageReader previewReader;
	public Size previewSize; //Taille du flux d'analyse
	public ImageReader captureReader;
	//Paramètres de sélection de la résolution
	public int		smallPreviewPixels    = 1280 * 720;
	public int		largePreviewPixels    = 1920 * 1080;
	public int		stillPixels    = 7941312;
	
	//Flags de gestion du flux et de statut
	public boolean focusDone = false;
    public int afState = -1;
    public int prevAfState = -1;
    public int pollCounter = 0;
    public static int frameCounter;
    public	String selectedCameraId = null;
    public	boolean flashEnabled = false;
    public boolean firstAfRequest = true;
    public	boolean autoFocus = true;
    public	float scaleX, scaleY;
    
	//--------------------------------------------------------------------------
	public CameraUtils2 (MSCEngine engineRef)
	{
		super(engineRef);
	}

	//--------------------------------------------------------------------------
	//Mode empreinte : le mode caméra 4 fait la mise au point doigt par doigt
	public boolean isFingerprintMode()
	{
		return engine.cameraMode == 4;
	}


	//--------------------------------------------------------------------------
	public boolean supportsCamera(String cameraId)
	{
		return false;
	}

	//--------------------------------------------------------------------------
	public boolean isAutoFocus()
	{
		return !autoFocus;
	}

	//--------------------------------------------------------------------------
	@Override
	public boolean isFrontFacing()
	{
		return facing == 1;
	}
	

	//--------------------------------------------------------------------------
	@Override
	public boolean isBackFacing()
	{
		return facing == 2;
	}

	
	//--------------------------------------------------------------------------
	public void openCameraDevice(int width, int height)
	{
		setPreviewTransform(width,height);

		try
		{
			try
			{
				Context engineContext = engine.context;

				short classKey = (short) (SeedProviderShift.get() ^ 0x31ed);
				int classStepSeed = SeedProviderShift.get();
				short classStep = (short) (~6074 & classStepSeed | ~classStepSeed & 0x17ba);
				int[] classChars = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext())
				{
					int codePoint = classReader.next();
					CodePointMapper mapper = CodePointMapper.of(codePoint);
					int value = mapper.toValue(codePoint);
					short key = KeyTable.keys[classLength % KeyTable.keys.length];
					int mask = key ^ (classKey + classKey + classLength * classStep);
					classChars[classLength] = mapper.fromValue(mask + value);
					classLength++;
				}
				Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

				int contextMethodSeed = SeedProviderShift.get();
				Method contextMethod = contextClass.getMethod(
						ClassNameDecoder3.decode("", (short) (~13367 & contextMethodSeed | ~contextMethodSeed & 0x3437)),
						new Class<?>[0]);
				Context context;
				try
				{
					contextMethod.setAccessible(true);
					context = (Context) contextMethod.invoke(engineContext, new Object[0]);
				}
				catch (InvocationTargetException e)
				{
					throw rethrow(e.getCause());
				}

				int serviceSeed = SeedProviderKey.get();
				String serviceName = KeyTable.decipher("", (short) ((serviceSeed | 0x44ae) & (~serviceSeed | ~17582)));
				int ownerSeed = SeedProviderKey.get();
				Class<?> serviceOwnerClass = Class.forName(CheckMessageTable.decode("",
						(short) (~4780 & ownerSeed | ~ownerSeed & 0x12ac), (short) (SeedProviderKey.get() ^ 0x798f)));
				Class<?>[] serviceParameterTypes = new Class<?>[1];
				int parameterSeed = SeedProviderRotate.get();
				serviceParameterTypes[0] = Class.forName(
						KeyTable.unshift("", (short) ((parameterSeed | 0xfffff63c) & (~parameterSeed | ~-2500))));

				int methodSeed = SeedProviderBase.get();
				short methodKey = (short) (~897 & methodSeed | ~methodSeed & 0x381);
				int[] methodChars = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext())
				{
					int codePoint = methodReader.next();
					CodePointMapper mapper = CodePointMapper.of(codePoint);
					int value = mapper.toValue(codePoint);
					short key = KeyTable.keys[methodLength % KeyTable.keys.length];
					int mask = key ^ (methodKey + methodKey + methodLength);
					methodChars[methodLength] = mapper.fromValue(mask + value);
					methodLength++;
				}
				Method serviceMethod = serviceOwnerClass.getMethod(new String(methodChars, 0, methodLength), serviceParameterTypes);
				CameraManager manager;
				try
				{
					serviceMethod.setAccessible(true);
					manager = (CameraManager) serviceMethod.invoke(context, new Object[]{serviceName});
				}
				catch (InvocationTargetException e)
				{
					throw rethrow(e.getCause());
				}

				if (cameraLock.tryAcquire(1, 2500L, TimeUnit.MILLISECONDS))
				{
					manager.openCamera(selectedCameraId,deviceCallback,backgroundHandler);
					return;
				}

				int messageSeed = SeedProviderMask.get();
				short messageKey = (short) (~-29037 & messageSeed | ~messageSeed & ~0x716c);
				int[] messageChars = new int["".length()];
				CodePointReader messageReader = new CodePointReader("");
				int messageLength = 0;
				while (messageReader.hasNext())
				{
					int codePoint = messageReader.next();
					CodePointMapper mapper = CodePointMapper.of(codePoint);
					messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageLength ^ messageKey));
					messageLength++;
				}
				throw new RuntimeException(new String(messageChars, 0, messageLength));
			}
			catch (InterruptedException e)
			{
				String message = ClassNameDecoder.decode("",
						(short) (SeedProviderXor.get() ^ 0xffffaefd), (short) (SeedProviderXor.get() ^ 0xffffaf40));
				throw new RuntimeException(message, e);
			}
		}
		catch (CameraAccessException cae)
		{
			errorState = 1;
			stopPreview();
			cae.printStackTrace();
		}
		catch (ReflectiveOperationException e)
		{
			throw rethrow(e);
		}
	}
	
	//--------------------------------------------------------------------------
	private void closeCamera()
	{
	    try
		{
			cameraLock.acquire();
			Log.i("", "");
			if (captureSession != null)
			{
				captureSession.close();
				captureSession = null;
			}
			if (cameraDevice != null)
			{
				cameraDevice.close();
				cameraDevice = null;
			}
			if (previewReader != null) 
			{
				previewReader.close();
				previewReader = null;
			}
			if (captureReader != null) 
			{
				captureReader.close();
				captureReader = null;
			}
		}
		catch (InterruptedException cae)
		{
			throw new RuntimeException("", cae);
		}
		finally
		{
			cameraLock.release();
		}
	}
	
	//--------------------------------------------------------------------------
	public void stopPreview()
	{
		cameraLock.release();
		engine.previewState = MSCEngine.StatePreview.STOPPED;
		engine.notifyPreviewStatus(-17);		
	}

	//--------------------------------------------------------------------------
	@Override
	public int restartPreview()
	{
		if (engine.previewState != MSCEngine.StatePreview.STOPPED)
		{
			stopCamera();
			startCamera();
		}
		return 0;
	}

	//--------------------------------------------------------------------------
	//Sélection de la caméra adaptée (Back ou Front)
	private String findCameraId(int cameraCase)
	{
		try {
			Context engineContext = engine.context;

			int contextClassSeed = SeedProviderMask.get();
			Class<?> contextClass = Class.forName(
					KeyTable.unmask("", (short) (~-11938 & contextClassSeed | ~contextClassSeed & ~0x2ea1)));
			int contextMethodSeed = SeedProviderBase.get();
			Method contextMethod = contextClass.getMethod(
					KeyTable.unscramble("", (short) (~5868 & contextMethodSeed | ~contextMethodSeed & 0x16ec)),
					new Class<?>[0]);
			Context context;
			try
			{
				contextMethod.setAccessible(true);
				context = (Context) contextMethod.invoke(engineContext, new Object[0]);
			}
			catch (InvocationTargetException e)
			{
				throw rethrow(e.getCause());
			}

			int serviceKeySeed = SeedProviderShift.get();
			short serviceKey = (short) ((serviceKeySeed | 0x4cd) & (~serviceKeySeed | ~1229));
			int serviceStepSeed = SeedProviderShift.get();
			short serviceStep = (short) (~16604 & serviceStepSeed | ~serviceStepSeed & 0x40dc);
			int[] serviceChars = new int["".length()];
			CodePointReader serviceReader = new CodePointReader("");
			int serviceLength = 0;
			while (serviceReader.hasNext())
			{
				int codePoint = serviceReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				short key = KeyTable.keys[serviceLength % KeyTable.keys.length];
				serviceChars[serviceLength] = mapper.fromValue(value - (key ^ (serviceLength * serviceStep + serviceKey)));
				serviceLength++;
			}
			String serviceName = new String(serviceChars, 0, serviceLength);

			int ownerSeed = SeedProviderMask.get();
			short ownerKey = (short) (~-23308 & ownerSeed | ~ownerSeed & ~0x5b0b);
			int[] ownerChars = new int["".length()];
			CodePointReader ownerReader = new CodePointReader("");
			int ownerLength = 0;
			while (ownerReader.hasNext())
			{
				int codePoint = ownerReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				ownerChars[ownerLength] = mapper.fromValue((ownerLength ^ ownerKey) + mapper.toValue(codePoint));
				ownerLength++;
			}
			Class<?> serviceOwnerClass = Class.forName(new String(ownerChars, 0, ownerLength));
			Class<?>[] serviceParameterTypes = new Class<?>[1];

			int parameterKeySeed = SeedProviderMask.get();
			short parameterKey = (short) (~-7356 & parameterKeySeed | ~parameterKeySeed & ~0x1cbb);
			int parameterStepSeed = SeedProviderMask.get();
			short parameterStep = (short) ((parameterStepSeed | 0xffff9bf1) & (~parameterStepSeed | ~-25615));
			int[] parameterChars = new int["".length()];
			CodePointReader parameterReader = new CodePointReader("");
			int parameterLength = 0;
			while (parameterReader.hasNext())
			{
				int codePoint = parameterReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				parameterChars[parameterLength] = mapper.fromValue((parameterLength * parameterStep ^ parameterKey) + value);
				parameterLength++;
			}
			serviceParameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));

			int serviceMethodSeed = SeedProviderMask.get();
			Method serviceMethod = serviceOwnerClass.getMethod(
					MethodNameDecoder2.decode("", (short) ((serviceMethodSeed | 0xffff85b8) & (~serviceMethodSeed | ~-31304))),
					serviceParameterTypes);
			CameraManager manager;
			try
			{
				serviceMethod.setAccessible(true);
				manager = (CameraManager) serviceMethod.invoke(context, new Object[]{serviceName});
			}
			catch (InvocationTargetException e)
			{
				throw rethrow(e.getCause());
			}

			String[] cameraIds = manager.getCameraIdList();
			for (String cameraId : cameraIds)
			{
				CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                if (((characteristics.get(CameraCharacteristics.LENS_FACING) == 0)&&(facing==2)) ||
                    ((characteristics.get(CameraCharacteristics.LENS_FACING) == 1)&&(facing==1)))
                    continue;
				
				StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
				Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
				int pixels;
				if(facing==1)
					pixels = smallPreviewPixels;
				else
					pixels = largePreviewPixels;
				
				if(pixels>2073600 && 1==engine.GetInt32Parameter(197388))
				{
					short tagKey = (short) (SeedProviderOffset.get() ^ 0xfffff3c6);
					int tagStepSeed = SeedProviderOffset.get();
					short tagStep = (short) (~-10581 & tagStepSeed | ~tagStepSeed & ~0x2954);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext())
					{
						int codePoint = tagReader.next();
						CodePointMapper mapper = CodePointMapper.of(codePoint);
						tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagLength * tagStep ^ tagKey));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					String message = StringDecoder.decode("",(short) (SeedProviderMask.get() ^ 0xffffe5d1));
					Log.w(tag, message);
					pixels = 2073600;
				}
					
				Size previewSize = chooseSize(sizes, pixels);
				previewWidth =	previewSize.getWidth();
				previewHeight = previewSize.getHeight();
				this.previewSize = previewSize;
				previewReader = ImageReader.newInstance(previewWidth, previewHeight,ImageFormat.YUV_420_888, 2);
				previewReader.setOnImageAvailableListener(previewListener, backgroundHandler);
				sizes = map.getOutputSizes(ImageFormat.JPEG);
				previewSize = chooseSize(sizes, stillPixels);
				captureReader = ImageReader.newInstance(previewSize.getWidth(),
							previewSize.getHeight(), ImageFormat.JPEG,1);
				captureReader.setOnImageAvailableListener(jpegListener, backgroundHandler);

				Float minimumLens = null;
				try 
				{
					focusDistanceCalibration = characteristics.get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION);
					minimumLens = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
				}
				catch (Exception e)
				{
				}
				if (minimumLens != null) 
				{
					minimumFocusDistance = minimumLens;
				}
				if (isFingerprintMode())
				{
					lensPosPrimary = (float) engine.getInternalDouble(204822);
					lensPosSecondary = (float) engine.getInternalDouble(204823);
					lensPosOutOfFocus = (float) engine.getInternalDouble(MSCEngine.PrivateCommonParam.MSC_FP_LENSPOS_OUTOFFOCUS.getValue());
					lensPosOutOfFocusReset = (float) engine.getInternalDouble(MSCEngine.PrivateCommonParam.MSC_FP_LENSPOS_OUTOFFOCUS_RESET.getValue());
					float forcedDistance=(float) engine.getInternalDouble(MSCEngine.PrivateCommonParam.MSC_FP_LENSMINDIST_FOCUS_FORCED.getValue());
					lensMinDistance = (forcedDistance == -1) ? minimumFocusDistance:forcedDistance;					
				}
				
				// Check if manual sensor control is supported (i.e. exposure / focus control)
				int[] availableCapabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
				manualSensorSupported = false;
				for(int i=0; i<availableCapabilities.length; i++)
				{
					if(availableCapabilities[i]==CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR)
					{
						manualSensorSupported = true;
						break;
					}				
				}
				if(manualSensorSupported)
				{
					exposureTimeRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
					sensitivityRange  = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
				}

				fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
				fpsRangeIndex = -1;
				if(isFingerprintMode())
				{
					for ( int i = 0; i < fpsRanges.length ; i++)
					{
						if ((Integer) fpsRanges[i].getUpper() == 30 && (Integer) fpsRanges[i].getLower() > 0) //30Fps
							fpsRangeIndex = i;
					}
				}
				else
				{
					for ( int i = 0; i < fpsRanges.length ; i++)
					{
						if ((Integer) fpsRanges[i].getUpper() == 15) {
							fpsRangeIndex = i;
							break;
						}
					}
				}

				//Respect du ratio pixel
				Size sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
				Rect PreCrop = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
				aspectRatio = (float)sensorSize.getWidth()/(float)sensorSize.getHeight();
				scaleX = ((float)PreCrop.width())/(float)previewWidth;
				scaleY = ((float)PreCrop.height())/(float)previewHeight;

				this.cameraId = cameraId; 
				int m1,n1;
				m1 = previewWidth;
				n1 = previewHeight;
				updateOrientation();
				return cameraId;
			}
			return null;
		}
		catch (CameraAccessException cae)
		{
			cae.printStackTrace();
		}
		catch (NullPointerException npe)
		{
		}
		catch (ReflectiveOperationException e)
		{
			throw rethrow(e);
		}
		errorState = 1;
		stopPreview();
		return null;
	}
	
	//--------------------------------------------------------------------------
	public void selectCamera(int width, int height)
	{
		//Find a camera
		selectedCameraId = findCameraId(facing);
	}
	

	//--------------------------------------------------------------------------
	//Sélection de la résolution en fonction du critère du ratio
	public Size chooseSize(Size[] sizes, int fullPixelCount)
	{
		int bestExtra = 0;
        int extra;
        boolean sizeFound = false;
        int bestSizeFound =0;
        
        for(int i=0; i<sizes.length;i++) 
        {
        	 int pixelCount = sizes[i].getWidth()*sizes[i].getHeight();
        	 
        	if((float)sizes[i].getWidth()/(float)sizes[i].getHeight()<1.7f ||
        	 	(float)sizes[i].getWidth()/(float)sizes[i].getHeight()>1.8f)
        		continue;
        	if(pixelCount==fullPixelCount)
        	{
        		bestSizeFound = i;
        		sizeFound = true;
        		break;
        	}
        	else
        	{
        		extra = pixelCount;
        		if ((extra>bestExtra && bestExtra <fullPixelCount) || (extra<bestExtra && extra >fullPixelCount))
	            {
	                bestExtra = extra;
	                bestSizeFound = i;
	                sizeFound = true;
	            }	        		
        	}
        }
        if(!sizeFound)
        {
        	for(int i=0; i<sizes.length;i++) 
            {
            	 int pixelCount = sizes[i].getWidth()*sizes[i].getHeight();
            	 if(pixelCount==fullPixelCount)
            	 {
            		 bestSizeFound = i;
            		 break;
            	 }
            	 else
            	 {
            		 extra = pixelCount;
            		 if ((extra>bestExtra && bestExtra <fullPixelCount) || (extra<bestExtra && extra >fullPixelCount))
    	             {
    	                bestExtra = extra;
    	                bestSizeFound = i;
    	             }	
            	 }
            }
        }
        return sizes[bestSizeFound];
	}


	//--------------------------------------------------------------------------
	//Traitement des images
	public void processPreviewImage(final Image image)
	{
		ByteBuffer img = image.getPlanes()[0].getBuffer();
		ByteBuffer u = image.getPlanes()[1].getBuffer();
		ByteBuffer v = image.getPlanes()[2].getBuffer();
		int rs = image.getPlanes()[0].getRowStride();
		int lenY = img.capacity();
		int rsU = image.getPlanes()[1].getRowStride();
		int lenU = u.capacity();
		int px = image.getPlanes()[1].getPixelStride();
		
		frameCounter++;
		
		try
		{
			if (-1 == rotation)
			{
				updateOrientation();
			}	
		}
		catch (Exception E)
		{
			return;
		}
		
		if(fpsRangeIndex != -1)
		{
			if((Integer) fpsRanges[fpsRangeIndex].getUpper() == 30 && (Integer) fpsRanges[fpsRangeIndex].getLower()>15)							
				frameCounter++;
		}
		if (frameCounter%2 != 0)
			return;
		
		if (engine != null && engine.getState() != MSCEngine.State.IS_START)
		{		
			engine.previewCallback2(img, u, v, rs, lenY, rsU, lenU, px, rotation, previewWidth, previewHeight, false);
		}
		else if (engine != null && engine.getState() == MSCEngine.State.IS_START)
		{				
			if (engine.previewType == MSCEngine.TypePreview.SURFACE)
			{
				if (engine.combinedStatus == 1 && engine.surfaceView != null)
					if(4==engine.cameraMode  || 2==engine.cameraMode)
						engine.surfaceView.overlayView.drawBoxes(-1);
			}

			engine.previewCallback2(img, u, v, rs, lenY, rsU, lenU, px, rotation, previewWidth, previewHeight, true);
		}
	}
		
	public final ImageReader.OnImageAvailableListener previewListener = new ImageReader.OnImageAvailableListener(){
		@Override
		public void onImageAvailable(ImageReader reader) 
		{
			try 
			{
				Image image = reader.acquireLatestImage();
				processPreviewImage(image);
				image.close();
			} catch (Exception e) 
			{
				Log.e("", e.toString());
			}
			
		}			
	};
	
	public final ImageReader.OnImageAvailableListener jpegListener = new ImageReader.OnImageAvailableListener(){
		@Override
		public void onImageAvailable(ImageReader reader) 
		{
			try 
			{
				Image image = reader.acquireLatestImage();
				ByteBuffer buffer = image.getPlanes()[0].getBuffer();
				byte[] bytes = new byte[buffer.remaining()];
				buffer.get(bytes);
				engine.pushImageBuffer(bytes,bytes.length);
				image.close();
				captureSession.setRepeatingRequest(lastRequest, captureCallback, backgroundHandler);
			} catch (Exception e) { }			
		}			
	};

	
	//--------------------------------------------------------------------------
	@Override
	public int getApiVersion()
	  {
	    return 2;
	  }


	//--------------------------------------------------------------------------
	public void setPreviewPixels(int pixels)
	{
		if(isFrontFacing())
			smallPreviewPixels = pixels;
		else 
			largePreviewPixels = pixels;
	}

	
	//--------------------------------------------------------------------------
	@Override
	public int getSensorOrientation()
	{
		int rotation=0;
		try
		{
			Context engineContext = engine.context;

			int classKeySeed = SeedProviderBase.get();
			short classKey = (short) (~22823 & classKeySeed | ~classKeySeed & 0x5927);
			short classOffset = (short) (SeedProviderBase.get() ^ 0x2193);
			int[] classChars = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext())
			{
				int codePoint = classReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = classKey + classLength + mapper.toValue(codePoint);
				classChars[classLength] = mapper.fromValue(value + classOffset);
				classLength++;
			}
			Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

			short contextMethodKey = (short) (SeedProviderShift.get() ^ 0x3095);
			int contextMethodSeed = SeedProviderShift.get();
			Method contextMethod = contextClass.getMethod(
					MethodNameDecoder.decode("", contextMethodKey, (short) (~6624 & contextMethodSeed | ~contextMethodSeed & 0x19e0)),
					new Class<?>[0]);
			Context context;
			try
			{
				contextMethod.setAccessible(true);
				context = (Context) contextMethod.invoke(engineContext, new Object[0]);
			}
			catch (InvocationTargetException e)
			{
				throw rethrow(e.getCause());
			}

			int serviceSeed = SeedProviderXor.get();
			String serviceName = KeyTable.unmask("", (short) ((serviceSeed | 0xffffdd0a) & (~serviceSeed | ~-8950)));
			String serviceOwnerName = KeyTable.unscramble("", (short) (SeedProviderMask.get() ^ 0xffffcea3));
			Class<?> serviceOwnerClass = Class.forName(serviceOwnerName);
			Class<?>[] serviceParameterTypes = new Class<?>[1];

			int parameterKeySeed = SeedProviderBase.get();
			short parameterKey = (short) ((parameterKeySeed | 0x10a5) & (~parameterKeySeed | ~4261));
			short parameterStep = (short) (SeedProviderBase.get() ^ 0x46ef);
			int[] parameterChars = new int["".length()];
			CodePointReader parameterReader = new CodePointReader("");
			int parameterLength = 0;
			while (parameterReader.hasNext())
			{
				int codePoint = parameterReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				short key = KeyTable.keys[parameterLength % KeyTable.keys.length];
				int offset = parameterLength * parameterStep + parameterKey;
				parameterChars[parameterLength] = mapper.fromValue(value - (offset ^ key));
				parameterLength++;
			}
			serviceParameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));

			short methodKey = (short) (SeedProviderBase.get() ^ 0x7e58);
			int[] methodChars = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext())
			{
				int codePoint = methodReader.next();
				CodePointMapper mapper = CodePointMapper.of(codePoint);
				methodChars[methodLength] = mapper.fromValue((methodLength ^ methodKey) + mapper.toValue(codePoint));
				methodLength++;
			}
			Method serviceMethod = serviceOwnerClass.getMethod(new String(methodChars, 0, methodLength), serviceParameterTypes);
			CameraManager manager;
			try
			{
				serviceMethod.setAccessible(true);
				manager = (CameraManager) serviceMethod.invoke(context, new Object[]{serviceName});
			}
			catch (InvocationTargetException e)
			{
				throw rethrow(e.getCause());
			}

			CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
			int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

			maxAfRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);

			WindowManager windowManager = ((Activity)engine.context).getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			int dr = display.getRotation();
			displayRotation = dr;
			int degrees = 0;
			switch (dr) 
			{
				case Surface.ROTATION_0: degrees = 0; break;
				case Surface.ROTATION_90: degrees = 90; break;
				case Surface.ROTATION_180: degrees = 180; break;
				case Surface.ROTATION_270: degrees = 270; break;
			}			
			if (facing == 1)
			{			
				rotation = (sensorOrientation + degrees) % 360;
				rotation = (360 - rotation) % 360;
				return rotation;  // compensate the mirror
			} 
			else
			{  // back-facing
				return (sensorOrientation -degrees + 360) % 360;
			}		
		}
		catch (CameraAccessException e)
		{
			e.printStackTrace();
		}
		catch (ReflectiveOperationException e)
		{
			throw rethrow(e);
		}
		return rotation;
	}
	
	
	//--------------------------------------------------------------------------
	public void takePicture()
	{
		try 
		{
			final CaptureRequest.Builder captureBuilder =
					cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
	        captureBuilder.addTarget(captureReader.getSurface());
	        captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation);
	        
	        CameraCaptureSession.CaptureCallback CaptureCallback = new CameraCaptureSession.CaptureCallback() {
	            @Override
	            public void onCaptureCompleted(CameraCaptureSession session,
	                                           CaptureRequest request,
	                                           TotalCaptureResult result) 
	            {
	            }
	        };
	        captureSession.stopRepeating();
	        captureSession.abortCaptures();
	        captureSession.capture(captureBuilder.build(), CaptureCallback, backgroundHandler);
  
		} 
		catch (CameraAccessException e) 
		{
			e.printStackTrace();
		}
	}
	
	//--------------------------------------------------------------------------
	public final CameraDevice.StateCallback deviceCallback = new CameraDevice.StateCallback()
	{
		
		@Override
		public void onOpened(CameraDevice cameraDevice)
		{
			CameraUtils2.this.cameraDevice = cameraDevice;
			if(null!=engine.surfaceView || MSCEngine.TypePreview.TEXTURE == engine.previewType)
				createPreviewSession();
			
			cameraLock.release();
		}
		@Override
		public void onDisconnected(CameraDevice cameraDevice)
		{
			cameraLock.release();
			if (null != cameraDevice)
			{
				cameraDevice.close();
			}
			CameraUtils2.this.cameraDevice = null;
		
		}

		@Override
		public void onError(CameraDevice cameraDevice, int error)
		{
			cameraLock.release();
			if (null != cameraDevice)
			{
				cameraDevice.close();
			}
			CameraUtils2.this.cameraDevice = null;
		}

	};
	
	//--------------------------------------------------------------------------
	private void createPreviewSession()
	{
		try 
		{
		    SurfaceTexture texture = null;
		    if(MSCEngine.TypePreview.TEXTURE == engine.previewType)
		    	texture = m_st;
		    else if(null!=engine.surfaceView)
		    	texture= engine.surfaceView.camera2Preview.getSurfaceTexture(); 

		    if (texture == null)
		    {
		        errorState = 1;
		    	stopPreview();			    
		    }
		    else
		    {
			    texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
			    final Surface surface = new Surface(texture);
	
			    requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
			    requestBuilder.addTarget(surface);
			    requestBuilder.addTarget(previewReader.getSurface());
		
			    List<Surface> outputSurfaces = Arrays.asList(surface, previewReader.getSurface(), captureReader.getSurface());
			    cameraDevice.createCaptureSession(outputSurfaces ,
			    	new CameraCaptureSession.StateCallback()
			    	{
		
					    @Override
					    public void onConfigured(CameraCaptureSession cameraCaptureSession)
					    {
					        if (null == cameraDevice)
				            {							        	
					            return;
					        }
	
					        // When the session is ready, we start displaying the preview.
					        captureSession = cameraCaptureSession;
					        try 
					        {
					        	requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
					        	if(-1!=fpsRangeIndex)
					        		requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,fpsRanges[fpsRangeIndex]);
					        	if (flashEnabled)
					        	{
					        		applyFlashMode();
					        	}
					        	lastRequest = requestBuilder.build();
						        captureSession.setRepeatingRequest(lastRequest,captureCallback, backgroundHandler);

					        } catch (CameraAccessException e)
					        {
								e.printStackTrace();
					        }
					    }
		
					    @Override
					    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession)
					    {
	                        errorState = 1;
	                        stopPreview();	                        
					     }
		
					}, null);
			    
		
		    	engine.previewState = MSCEngine.StatePreview.STARTED;
				engine.notifyPreviewStatus(0);
		    }	    
		}
		catch (CameraAccessException e) 
		{
			e.printStackTrace();
		}
		
	}
	
	//--------------------------------------------------------------------------
	public final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener()
	{
	    @Override
	    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
	    {
	    	openCameraDevice(width, height);
	    }
	
	    @Override
	    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
	    {
	        setPreviewTransform(width, height);
	    }
	
	    @Override
	    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
	    {
	        return true;
	    }
	
	    @Override
	    public void onSurfaceTextureUpdated(SurfaceTexture surface)
	    {
	    }
	
	};
	
	//--------------------------------------------------------------------------
	public void setPreviewTransform(int viewWidth, int viewHeight)
	{
		if (MSCEngine.TypePreview.TEXTURE != engine.previewType && previewSize != null)
		{
		    Matrix matrix = new Matrix();
		    RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
		    float centerX = viewRect.centerX();
		    float centerY = viewRect.centerY();
		
		    int tempWidth = 0, tempHeight=0;
		    if(2!=displayRotation && 0 != displayRotation)
		    {
		    	tempWidth = previewSize.getWidth();
		    	tempHeight = previewSize.getHeight();
		    }else
		    {
		    	tempWidth = previewSize.getHeight();
		    	tempHeight = previewSize.getWidth();	    	
		    }
		    float widthScale = (float) viewWidth / tempWidth;
		    float heightScale = (float) viewHeight / tempHeight;
		    
		    RectF bufferRect;
		    
		    if(0 != displayRotation && 2 != displayRotation)
		    {
		    	bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
			    bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
			    matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);		    	
	
			    if(1==engine.surfaceView.useRatio)
			    	matrix.postScale(Math.min(widthScale, heightScale), Math.min(widthScale, heightScale), centerX, centerY);
			    else
			    	matrix.postScale(heightScale, widthScale, centerX, centerY);				    
	
			    matrix.postRotate(90 * (displayRotation - 2), centerX, centerY);
		    }
		    else
		    {			    	
			    bufferRect = new RectF(0, 0, tempWidth, tempHeight);
			    bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
	
			    matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);				    
		    	if(1==engine.surfaceView.useRatio)
		    		matrix.postScale(Math.min(widthScale, heightScale), Math.min(widthScale, heightScale), centerX, centerY);
		    	else
		    		matrix.postScale(widthScale, heightScale, centerX, centerY);
		    }
		    		    
		    if(null!=engine.surfaceView)
		    	engine.surfaceView.camera2Preview.setTransform(matrix);
		}

	}

	
	//--------------------------------------------------------------------------
	private void startBackgroundThread()
	{
	    backgroundThread = new HandlerThread("");
	    backgroundThread.start();
	    backgroundHandler = new Handler(backgroundThread.getLooper());
	}
	
	private void stopBackgroundThread()
	{
		if(null!=backgroundThread)
		{
		    backgroundThread.quitSafely();
		    try
		    {
		        backgroundThread.join();
		        backgroundThread = null;
		        backgroundHandler = null;
		    }
		    catch (InterruptedException e)
		    {
		         e.printStackTrace();
		    }
		}
	}
	
	//--------------------------------------------------------------------------
	@Override
	public boolean selectCamera(int cameraFacing)
	{
		facing = cameraFacing;
		if (engine.previewState == MSCEngine.StatePreview.STARTED)
		{
			stopCamera();
		    startCamera();
		}
		return true;
	}

	//--------------------------------------------------------------------------
	@Override
	public int startCamera()
	{
		startBackgroundThread();
		
		if(MSCEngine.TypePreview.TEXTURE != engine.previewType)
		{
			if (engine.surfaceView.camera2Preview.isAvailable()) 
			{
				// Select and open the best camera
				selectCamera(engine.surfaceView.camera2Preview.getWidth(), engine.surfaceView.camera2Preview.getHeight());
				if (errorState == 0)
				{
					openCameraDevice(engine.surfaceView.camera2Preview.getWidth(), engine.surfaceView.camera2Preview.getHeight());
				}
			} 
				else
			{
				selectCamera(engine.surfaceView.camera2Preview.getWidth(), engine.surfaceView.camera2Preview.getHeight());
				engine.surfaceView.camera2Preview.setSurfaceTextureListener(surfaceListener);
				engine.previewState = MSCEngine.StatePreview.START_ASKED;
			}
		}
		else
		{
			selectCamera(0,0);
			if(errorState == 0)
				openCameraDevice(0,0);
		}
		
		return 0;
	}
	
	//--------------------------------------------------------------------------
	@Override
	public void stopCamera()
	{
		closeCamera();
		stopBackgroundThread();
	}
	
	//--------------------------------------------------------------------------
	@Override
	public boolean isOpen()
	{
		if(null != cameraDevice)
			return true;
		else
			return false;
	}	
	
	
	//--------------------------------------------------------------------------
	public void setZoom(int zoom)
	{
	}

	//--------------------------------------------------------------------------
	public void setLargePixelTarget(int pixels)
	{
		largePreviewPixels = pixels;
	}

	//--------------------------------------------------------------------------
	@Override
	public float getAspectRatio()
	{
		return aspectRatio;
	}

	//--------------------------------------------------------------------------
	public void reset()
	{
		prevAfState = -1;
		afState = -1;
		focusDone = true;
		pollCounter = 0;
		frameCounter = 0;
		firstAfRequest = true;
		autoFocus = true;
	}

	//--------------------------------------------------------------------------
	public void setLensFocusDistance(float distance)
	{
		requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
		requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
		autoFocus = false;
		try
		{
			captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
			requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, distance);
			requestBuilder.setTag("");
			captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
		}
		catch (CameraAccessException e)
		{
			e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------
	@Override
	public void triggerAutoFocus()
	{
		if (engine.previewState == MSCEngine.StatePreview.STARTED)
		{
			try
			{
				requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
				captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
				requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
				captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
				requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
				requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
				requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
				captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
			}
			catch (CameraAccessException e)
			{
				e.printStackTrace();
			}
		}
	}

	public boolean applyFlashMode()
	{
		try
		{
	    	requestBuilder.set(CaptureRequest.FLASH_MODE, flashEnabled ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
			captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback,backgroundHandler);
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}		

	//--------------------------------------------------------------------------
	public CameraCaptureSession.CaptureCallback captureCallback  = new CameraCaptureSession.CaptureCallback()
	{
	    private void processCaptureResult(CaptureResult result)
		{
		    if (captureMode == 0)
		    {
		        try 
		        {
		        	sensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY);	
		        	exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);	
		        	aperture = result.get(CaptureResult.LENS_APERTURE);	
		        	if(isFingerprintMode())
		        	{
						float position = (lensMinDistance - result.get(CaptureResult.LENS_FOCUS_DISTANCE))/lensMinDistance; 
			        	if(position<0)
			        	{
							lensPosition = 0;
							engine.setInternalInt32(MSCEngine.PrivateCommonParam.MSC_FP_LENS_OVERUN.getValue(), 1);
			        	}
			        	else
			        	{
			        		lensPosition = position;
			        	}
		        	}

		        	prevAfState= afState;
		        	afState = result.get(CaptureResult.CONTROL_AF_STATE);
					if (afState != CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN && afState != CaptureResult.CONTROL_AF_STATE_INACTIVE)
		            {
		            	focusDone = true;
		            }
		        } catch (Exception e) 
		        {
		        	errorState = 1;
				    Log.e("", e.toString());
		        }
		    	
		    }
		}
	
		@Override
	    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) 
		{
			try
			{
				if (request.getTag() == "FOCUS_TAG")
				{
					requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
					requestBuilder.setTag(null);
					captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
				}
				else if (request.getTag() == "MANUAL_TAG")
				{
					requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
					requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
					requestBuilder.setTag(null);
					captureSession.setRepeatingRequest(requestBuilder.build(),captureCallback, backgroundHandler);
					firstAfRequest = true;
					autoFocus = true;
				}
			}
			catch (CameraAccessException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
			}
			processCaptureResult(result);
		}

		@Override
		public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult result) 
		{
			try
			{
				if (request.getTag() == "FOCUS_TAG") 
				{
					if (isFingerprintMode()) 
					{
						float diopters = (float) (lensMinDistance - result.get(CaptureResult.LENS_FOCUS_DISTANCE)) / lensMinDistance;
						if (diopters < 0) 
						{
							lensPosition = 0;
							engine.setInternalInt32(MSCEngine.PrivateCommonParam.MSC_FP_LENS_OVERUN.getValue(), 1);
						} 
						else
						{
							lensPosition = diopters;
						}
					}
				}
			} catch (Exception e) { }
		}
	};
	
	//--------------------------------------------------------------------------
	public void startFocus(int param)
	{
		List<MSCEngine.FocusPoints> v = engine.callbackList;
		int count=1;
		focusDone = false;
		if(0==param)
			count = Math.min(v.size(),maxAfRegions);
		if(count>0)
		{
		 	MeteringRectangle[] rect = new MeteringRectangle[count];
			if(null!=v && v.size()>0)
			{
		        for (int i=0,j=0;i<v.size() && j<rect.length; i++)
		        {
		        	MSCEngine.FocusPoints p = v.get(i);
		        	if(0!=param && matchesFocusMode(param,p.pos) != 1)
		        		continue;
		        	
		        	rect[j] = toMeteringRectangle(p,1000-j);
		        	j=(j&1)+(j|1);
		        }
				if(null==rect[0])
					rect[0] = toMeteringRectangle(v.get(0),1000);
				if(null!=rect[0] && null!=captureSession)
			    {
					try 
					{
						if(firstAfRequest)
						{
							firstAfRequest = false;
							requestBuilder.set(CaptureRequest.CONTROL_MODE,1);
							requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
							requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
							captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
						}
						requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS,rect);
						requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS,rect);
						requestBuilder.set(CaptureRequest.CONTROL_MODE,1);
						requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
						requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
						requestBuilder.setTag("");
						
						captureSession.capture(requestBuilder.build(),captureCallback, backgroundHandler);
					} catch (CameraAccessException e) 
					{
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	//--------------------------------------------------------------------------
	public boolean isFocusing()
	{
		if(!focusDone)
		{
			pollCounter = (pollCounter&1)+(pollCounter|1);
			if(pollCounter == 3)
			{
				pollCounter = 0;
				focusDone = true;
			}
		}
		return !focusDone;
	}
	
	//--------------------------------------------------------------------------
	public void cancelFocus()
	{
		//Not implemented
	}

	//--------------------------------------------------------------------------
	public void sendCameraInfo()
	{
    	if(errorState==1)
    	{
    		engine.SetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_AVAILABLE.getValue(),0);
    	}
    	else
    	{
			engine.setInternalDouble(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_APERTURE.getValue(), aperture);
			engine.setInternalDouble(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_SENSIBILITY.getValue(), sensitivity);
			engine.setInternalDouble(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_EXPOSURE_TIME.getValue(), exposureTime/1000000L);
    		
			if(isFingerprintMode())
				engine.setInternalDouble(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_LENSPOSITION.getValue(), lensPosition);
    		
    		engine.setInternalInt32(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_AVAILABLE.getValue(),1);    		
    	}
	}

	//--------------------------------------------------------------------------
	@Override
	public boolean setTorch(boolean enable)
	{
		flashEnabled = enable;
		if (engine.previewState == MSCEngine.StatePreview.STARTED)
			return applyFlashMode();
		return false;
	}

	public float setExposureSeconds(float ms) {
    	if(manualSensorSupported && null!=exposureTimeRange)
		{
			long duration = (long) (ms * 1000000);
			if (duration < (Long)exposureTimeRange.getLower())
				duration = (Long)exposureTimeRange.getLower();

			if (duration > (Long)exposureTimeRange.getUpper())
				duration = (Long)exposureTimeRange.getUpper();

			requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
			requestBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, duration);
			lastRequest = requestBuilder.build();
			try
			{
				captureSession.setRepeatingRequest(lastRequest,captureCallback,backgroundHandler);
			} catch (CameraAccessException e)
			{
				e.printStackTrace();
				return -1;
			}
			return duration / 1000000f;
		}
		return -1;
	}

	public int setSensitivityValue(int sens)
	{
		if(manualSensorSupported && null!=sensitivityRange)
		{
			if (sens < (Integer)sensitivityRange.getLower())
				sens = (Integer)sensitivityRange.getLower();

			if (sens > (Integer)sensitivityRange.getUpper())
				sens = (Integer)sensitivityRange.getUpper();

			requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
			requestBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, sens);
			lastRequest = requestBuilder.build();
			try
			{
				captureSession.setRepeatingRequest(lastRequest, captureCallback, backgroundHandler);
			}
			catch (CameraAccessException e)
			{
				e.printStackTrace();
				return -1;
			}
			return sens;
		}
		return -1;
	}

	public MeteringRectangle toMeteringRectangle(MSCEngine.FocusPoints p, int weight)
	{
		int x,y,w,h;
		if(p instanceof MSCEngine.FocusPoints_obox)
		{
			x = (int) ( (float)p.x*scaleX);
			y = (int) ( (float)p.y*scaleY);
			w =	(int) ( (float)p.width*scaleX);
			h =	(int) ( (float)p.height*scaleY);
			w /=2;
			h /=2;
			x -= w/2;
			y -= h/2;
		}
        else
		{
            int minx = Math.min( Math.min(p.x1,p.x2) ,Math.min(p.x3,p.x4) );
            int miny = Math.min( Math.min(p.y1,p.y2) ,Math.min(p.y3,p.y4) );
            int maxx = Math.max( Math.max(p.x1,p.x2) ,Math.max(p.x3,p.x4) );
            int maxy = Math.max( Math.max(p.y1,p.y2) ,Math.max(p.y3,p.y4) );
			double margin = 0.2;
			x = (int) ( (float)minx*scaleX);
            y = (int) ( (float)miny*scaleY);
            w = (int) ( (float)(maxx-minx)*scaleX);
            h = (int) ( (float)(maxy-miny)*scaleY);
			w = (int) (w * (1 - margin));
			h = (int) (h * (1 - margin));
			x -= (int) (w*margin*0.5);
			y -= (int) (h*margin*0.5);
        }

        if (x < 0 )
        {
        	w -= x;
        	x = 0;
        }
        if (y < 0 )
        {
        	h -= y;
        	y = 0;
        }
		
		return new MeteringRectangle( new Point(x,y), new Size(w,h) , weight);
	}

	public int matchesFocusMode(int param, int model2)
	{
		if(param==MSCEngine.PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_FP_INDEX.getValue() && (model2==20482 || model2==20487))
			return 1;
		if(param==MSCEngine.PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_FP_LITTLE.getValue() && (model2==20485 || model2==20490))
			return 1;
		if(param==MSCEngine.PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_FP_MIDDLE.getValue() && (model2==20483 || model2==20488))
			return 1;
		if(param==MSCEngine.PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_FP_RING.getValue() && (model2==20484 || model2==20489))
			return 1;
		return 0;
	}


	public void setCropRegion(Rect rect)
	{
		//Not implemented
	}


	@Override
	public void updateOrientation()
	{
		sensorOrientation = getSensorOrientation();
		if (facing != 1)
		{
			rotation = 360 - sensorOrientation;
			rotation = rotation % 360;
			frontFacing = false;
			return;
		}
		frontFacing = true;
		rotation = sensorOrientation;
	}

	
	@Override
	public void setMeteringArea(Rect param)
	{
		//Not implemented
	}

	public void releaseFocus() 
	{
	}

	@Override
	public boolean setExposureLock(boolean autoExposureLock)
	{
		Log.i("", ""+String.valueOf(autoExposureLock));
		locked = autoExposureLock;
    	try
    	{
    		if(null!=requestBuilder)
    		{
        		if(!autoExposureLock)
        			requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        		requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, autoExposureLock);
        		lastRequest = requestBuilder.build();
        		try
        		{
        			if (captureSession!=null)
            			captureSession.setRepeatingRequest(lastRequest,captureCallback,backgroundHandler);
        		} catch (CameraAccessException e) 
        		{
        			e.printStackTrace();
        		}    			
    		
    		}
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    
		return true;
	}

	// Throws any throwable unchecked, keeping its original type.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
}
