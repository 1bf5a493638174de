/*
 * Fetches a file over the network from a reference handed to onSuccess, stores it, and routes the
 * outcome to live events. onSuccess casts the result to String, subscribes to downloadFile on the
 * IO scheduler with results observed on the main thread, and registers the subscription in the
 * shared ProofSender.disposables. handleDownloadResponse clears loadingState, saves the body
 * according to fileType and downloadMode, and posts either the saved file or an error message.
 * handleDownloadError passes failures to ProofSender.handleError.
 */
package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.KeyTable;
import codec.SeedProvider;
import app.codec.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class DownloadReferenceCallback implements CustomCallback {
   public final Context context;
   public final SingleLiveEvent loadingState;
   public final SingleLiveEvent errorEvent;
   public final SingleLiveEvent fileResult;
   /**
    * Selects the storage branch: 2 saves into a subfolder named by the part of fileName before the
    * separator, and 1 saves directly only when downloadMode is 0. Any other combination is
    * reported as a failed download.
    */
   public final int fileType;
   public final int downloadMode;
   /**
    * For fileType 2 this must contain the ParameterKey.SEPARATE_SIMBOL separator: the text before
    * it names the subfolder and the text after it names the file.
    */
   public final String fileName;
   /**
    * Only an Attachment instance causes the saved file to be posted to fileResult.
    */
   public final Object attachment;
   public DownloadReferenceCallback(SingleLiveEvent loadingState, int fileType, String fileName, Context context, SingleLiveEvent errorEvent, int downloadMode, Object attachment, SingleLiveEvent fileResult) {
      this.loadingState = loadingState;  // Save the SingleLiveEvent reference
      this.fileType = fileType;
      this.fileName = fileName;
      this.context = context; // Save the context
      this.errorEvent = errorEvent;  // Save the errorEvent reference
      this.downloadMode = downloadMode;
      this.attachment = attachment;
      this.fileResult = fileResult;
   }
   @Override
   public void onError(String message) {
      // Reports the message and ends the loading state without starting any download.
      errorEvent.postValue(message);
      loadingState.postValue(false);
   }
   @Override
   public void onSuccess(Object result) {
      String response = (String) result;
      // The subscription joins a static disposable set shared through ProofSender, so clearing
      // that set also cancels this download.
      CompositeDisposable disposables = ProofSender.disposables;
      Observable observable = ApiClient.getService().downloadFile(response)
              .subscribeOn(Schedulers.io())  // Use the IO thread for network calls
              .observeOn(AndroidSchedulers.mainThread());  // Run UI code on the main thread
      Consumer<Response<ResponseBody>> onResponse = responseBodyResponse -> handleDownloadResponse(loadingState, fileType, fileName, context, errorEvent, downloadMode, attachment, fileResult, responseBodyResponse);
      Consumer<Throwable> onFailure = throwable -> handleDownloadError(loadingState, errorEvent, throwable);
      disposables.add(observable.subscribe(onResponse, onFailure));
   }
   public static void handleDownloadResponse(SingleLiveEvent loadingState, int fileType, String fileName, Context context, SingleLiveEvent errorEvent, int downloadMode, Object attachment, SingleLiveEvent fileResult, Response<ResponseBody> responseBodyResponse)
           throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
      loadingState.postValue(false);
      // Only a non-null body with status 200 is processed; anything else is reported through
      // HttpErrorReporter and rethrown as HttpException.
      if (!(responseBodyResponse.body() == null) && responseBodyResponse.code() == 200) {
         if (!responseBodyResponse.isSuccessful()) {
            throw new HttpException(responseBodyResponse);
         }
         CompositeDisposable disposables = ProofSender.disposables;
         ResponseBody body;
         boolean success;
         File fileToOpen = null;
         // Example: with a separator of "|" and fileName "contracts|a.pdf", category becomes
         // "contracts" and the body is saved as "a.pdf" inside that subfolder.
         if (fileType == 2) {
            body = responseBodyResponse.body();
            String category = null;
            try {
               // A name without the separator makes index 1 throw ArrayIndexOutOfBoundsException,
               // and the catch below turns that into an error message.
               category = fileName.split(Pattern.quote((String) Parameters.getValue(ParameterKey.SEPARATE_SIMBOL)))[0];
               fileName = fileName.split(Pattern.quote((String) Parameters.getValue(ParameterKey.SEPARATE_SIMBOL)))[1];
               success = FileStorage.saveResponseBodyToSubfolder(
                       context,
                       body,
                       category,  // String: the name of the subfolder in which to create and store the file
                       fileName,  // String: the filename for the file to be saved and later retrieved
                       fileType,
                       true
               );
               fileToOpen = FileStorage.getFileInFolder(
                       context,
                       category,
                       fileName,
                       fileType,
                       true
               );
            } catch (Exception e) {
               // Returning here skips the generic failure message, so only the exception text is
               // posted.
               errorEvent.postValue(e.getMessage());
               return;
            }
         } else if (fileType == 1 && downloadMode == 0) {
            success = FileStorage.saveResponseBody(
                    context,
                    responseBodyResponse.body(),
                    fileName,  // String: the filename for the file to be saved and later retrieved
                    fileType,
                    true
            );
            fileToOpen = FileStorage.getStorageFile(
                    context,
                    fileName,
                    fileType,
                    true
            );
         } else {
            // Any other fileType, or fileType 1 with a non-zero downloadMode, falls through to the
            // failure message below.
            success = false;
         }
         // A successful fileType 1 save posts nothing further; only fileType 2 with an Attachment
         // publishes the file.
         if (success && fileToOpen != null) {
            if (fileType == 2) {
               if (attachment instanceof Attachment) {
                  SignPlacementViewModel viewModel = ProofSender.signPlacementViewModel;
                  try {
                     fileResult.postValue(fileToOpen);
                  } catch (Exception e) {
                     // If posting fails, the shared sign placement view model's loading and error
                     // events report it instead.
                     viewModel.isLoading.postValue(false);
                     viewModel.errorMessage.postValue(e.getMessage());
                  }
               }
            }
         } else {
            // Builds a class name from the encoded literal using CharTransform and two
            // KeyTable-derived values, loads that class by reflection, finds a method taking one
            // int, invokes it on context with this resource id, and posts the returned value as
            // the error text.
            int messageId = R.string.error_download_file;
            int key = KeyTable.key();
            short shift = (short) (~-31875 & key | ~key & ~0x7c82);
            int secondKey = KeyTable.key();
            short offset = (short) (~-18221 & secondKey | ~secondKey & ~0x472c);
            int[] chars = new int["o{p}yrl5itrwgot-Aljo_ql".length()];
            CharCursor cursor = new CharCursor("o{p}yrl5itrwgot-Aljo_ql");
            int index = 0;
            while (cursor.hasNext()) {
               int next = cursor.next();
               CharTransform transform = CharTransform.forChar(next);
               int value = transform.toValue(next);
               int sum = shift + index;
               // Since (a & b) + (a | b) equals a + b, each output value is value + shift + index
               // - offset.
               chars[index] = transform.fromValue((sum & value) + (sum | value) - offset);
               index++;
            }
            Class<?> targetClass = Class.forName(new String(chars, 0, index));
            int seed = SeedProvider.seed();
            Method method = targetClass.getMethod(StringDecoder.decode("\"!1\u001132*0*", (short) ((seed | 0xffffb2c3) & (~seed | ~-19773))), int.class);
            Object invocationResult;
            try {
               method.setAccessible(true);
               // An exception thrown inside the invoked method arrives wrapped in
               // InvocationTargetException; its cause is rethrown unchanged through sneakyThrow.
               invocationResult = method.invoke(context, messageId);
            } catch (InvocationTargetException e) {
               throw sneakyThrow(e.getCause());
            }
            errorEvent.postValue((String) invocationResult);
         }
      } else {
         // The report gets the request description and the method name taken from index 2 of the
         // current stack, which is the caller of handleDownloadResponse.
         HttpErrorReporter.report(context, responseBodyResponse, responseBodyResponse.raw().request().toString(), true,
                 Thread.currentThread().getStackTrace()[2].getMethodName());
         throw new HttpException(responseBodyResponse);
      }
   }
   /**
    * All handling, including resetting the loading state, is delegated to ProofSender.handleError.
    */
   public static void handleDownloadError(SingleLiveEvent loadingState, SingleLiveEvent errorEvent, Throwable throwable) {
      throwable.getMessage();
      int debugLevel = DebugFlags.level;
      ProofSender.handleError(
              throwable,
              loadingState,
              errorEvent
      );
   }
   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased at runtime, so the original throwable is thrown unchanged and
      // still counts as unchecked. The RuntimeException return type only lets callers write throw
      // before the call.
      throw (T) thrown;
   }
}
