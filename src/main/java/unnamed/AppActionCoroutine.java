/*
 * Packs eleven separate background jobs into one suspend lambda, and the state byte picks which
 * block runs: address geocoding, replacing the job held in a JobSlot, calendar feed fetching,
 * agenda caching, per-account calendar sync, authorization-code token exchange, token revocation,
 * lifecycle observer registration, reminder rescheduling, running a block to completion on an
 * event loop, and OCR of an image file. invoke makes a fresh copy through create, which carries
 * state, input and extra across. It then calls invokeSuspend on that copy. Any Throwable a block
 * raises is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.valnevel.ham.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

// Each state value selects one of the suspend blocks held by this class.
public final class AppActionCoroutine extends SuspendLambda implements Function2 {
   /**
    * Picks the block in create and invokeSuspend. Values 0 to 9 each have their own case, and any
    * other value falls to the default OCR block, which create relabels as 10.
    */
   public final byte state;
   /**
    * Second captured value, cast per state: a Context, JobSlot, filter, agenda, view model,
    * session, token, lifecycle scope, activity or Function2.
    */
   public final Object extra;
   /**
    * First captured value, or for states 1, 6, 7, 8 and 9 the CoroutineScope receiver that create
    * stores after construction, which is why it is not final.
    */
   public Object input;

   public AppActionCoroutine(Object input, Object extra, Continuation continuation, byte state) {
      super(2, continuation);
      this.state = state;
      this.input = input;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Each case builds a new instance bound to the given continuation and runs it with Unit as
      // the resume value. States 3, 7 and 8 discard what invokeSuspend returns and yield Unit,
      // while the others pass its result through.
      byte state = this.state;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) o;
      Continuation continuation = (Continuation) o1;
      switch (state) {
         case 0: return ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
         case 1: return ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
         case 2: return ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
         case 3: {
            ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 4: return ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
         case 5: return ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
         case 6: return ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
         case 7: {
            ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 8: {
            ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 9: return ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
         default: return ((AppActionCoroutine) create(continuation, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object receiver) {
      byte state = this.state;
      Object extra = this.extra;
      // States that capture two values copy input forward. States 1, 6, 7, 8 and 9 use the
      // two-argument constructor and keep the receiver scope as input so their block can read it.
      switch (state) {
         case 0: return new AppActionCoroutine((String) this.input, (Context) extra, continuation, (byte) 0);
         case 1: {
            AppActionCoroutine coroutine = new AppActionCoroutine((JobSlot) extra, continuation, (byte) 1);
            coroutine.input = receiver;
            return coroutine;
         }
         case 2: return new AppActionCoroutine((CalendarFeed) this.input, (NotificationFilter) extra, continuation, (byte) 2);
         case 3: return new AppActionCoroutine((CalendarViewModel2) this.input, (CachedAgenda) extra, continuation, (byte) 3);
         case 4: return new AppActionCoroutine((List) this.input, (CalendarViewModel2) extra, continuation, (byte) 4);
         case 5: return new AppActionCoroutine((String) this.input, (AuthSession) extra, continuation, (byte) 5);
         case 6: {
            AppActionCoroutine coroutine = new AppActionCoroutine((AccessToken) extra, continuation, (byte) 6);
            coroutine.input = receiver;
            return coroutine;
         }
         case 7: {
            AppActionCoroutine coroutine = new AppActionCoroutine((LifecycleScope) extra, continuation, (byte) 7);
            coroutine.input = receiver;
            return coroutine;
         }
         case 8: {
            AppActionCoroutine coroutine = new AppActionCoroutine((MainActivity) extra, continuation, (byte) 8);
            coroutine.input = receiver;
            return coroutine;
         }
         case 9: {
            AppActionCoroutine coroutine = new AppActionCoroutine((Function2) extra, continuation, (byte) 9);
            coroutine.input = receiver;
            return coroutine;
         }
         // Any state outside 0 to 9 is rebuilt as 10, so the copy still reaches the default block.
         default: return new AppActionCoroutine((File) this.input, (Context) extra, continuation, (byte) 10);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte state = this.state;
         // Used as the loop counter in state 0 and as the success flag in state 1.
         int index = 0;
         String emptyText = "";
         Unit unit = Unit.INSTANCE;
         Object value = null;
         Object extra = this.extra;
         switch (state) {
            case 0: {
               ResultUtils.throwOnFailure(result);
               String query = (String) this.input;
               // Requires a 1 to 6 digit number, whitespace, at least three non-comma characters,
               // a comma, then at least two non-comma characters. For example "12 Main Street,
               // Springfield" matches, while "Main Street, Springfield" and "12 Main St" do not.
               Pattern pattern = Pattern.compile("^\\d{1,6}\\s+[^,]{3,},\\s*[^,]{2,}.*$");
               String trimmed = StringUtils.trim(query).toString();
               if (pattern.matcher(trimmed).matches()) {
                  boolean present = Geocoder.isPresent();
                  Iterable empty = EmptyList.INSTANCE;
                  // Without a platform geocoder the result is an empty list rather than an error.
                  if (!present) {
                     value = empty;
                  } else {
                     // Asks for at most five candidates, and a null reply is treated as no
                     // results.
                     Iterable fromLocationName = new Geocoder((Context) extra, Locale.getDefault())
                           .getFromLocationName(StringUtils.trim(query).toString(), 5);
                     Iterable addresses = fromLocationName != null ? fromLocationName : empty;
                     ArrayList found = new ArrayList<>();
                     for (Address address : (Iterable<Address>) addresses) {
                        String addressLine = address.getAddressLine(0);
                        GeocodedAddress geocoded;
                        // Addresses whose first line is null or blank are dropped, and a missing
                        // feature name becomes an empty string.
                        if (addressLine != null) {
                           if (StringUtils.isBlank(addressLine)) {
                              addressLine = null;
                           }
                           if (addressLine != null) {
                              String featureName;
                              geocoded = new GeocodedAddress((featureName = address.getFeatureName()) == null ? ""
                                    : featureName, addressLine, address.getLatitude(),
                                    address.getLongitude());
                           } else {
                              geocoded = null;
                           }
                        } else {
                           geocoded = null;
                        }
                        if (geocoded != null) {
                           found.add(geocoded);
                        }
                     }
                     // Keeps the first result for each address line.
                     HashSet seen = new HashSet<>();
                     ArrayList unique = new ArrayList<>();
                     value = unique;
                     int size = found.size();
                     while (index < size) {
                        Object item = found.get(index);
                        index++;
                        if (seen.add(((GeocodedAddress) item).addressLine)) {
                           unique.add(item);
                        }
                     }
                  }
               } else {
                  // Input that fails the pattern never reaches the geocoder, and value stays null.
                  Logger.argumentError("Enter a street address and city before verification");
               }
               return value;
            }
            case 1: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.input;
               JobSlot slot = (JobSlot) extra;
               // Takes the running job out of the slot before launching. This way the new job's
               // lambda receives the previous job, and the slot is empty for the compare-and-set
               // below.
               Job previous = (Job) slot.currentJob.getAndSet(null);
               AtomicReference currentJob = slot.currentJob;
               LaunchedJob job = CoroutineLauncher.launch(scope, null, null, new ReplaceJobLambda(previous, slot, null, (byte) 1), 3);
               while (true) {
                  // Returns true only when the new job is installed. If another job filled the
                  // slot in the meantime it returns false, and if the slot was emptied again the
                  // loop retries.
                  if (currentJob.compareAndSet(null, job)) {
                     index = 1;
                  } else if (currentJob.get() == null) {
                     continue;
                  }
                  return index != 0;
               }
            }
            case 2: {
               ResultUtils.throwOnFailure(result);
               HttpClient client = CalendarFeedFetcher.client;
               return CalendarFeedFetcher.fetch((CalendarFeed) this.input, (NotificationFilter) extra);
            }
            case 3: {
               ResultUtils.throwOnFailure(result);
               CalendarViewModel2 viewModel = (CalendarViewModel2) this.input;
               // Caches the agenda keyed by the current account id and the currently selected
               // date.
               viewModel.agendaCache.put(viewModel.currentAccountId(), (CachedAgenda) extra, (LocalDate) viewModel.selectedDate.getValue());
               return unit;
            }
            case 4: {
               ResultUtils.throwOnFailure(result);
               Iterable accounts = (List) this.input;
               CalendarViewModel2 viewModel = (CalendarViewModel2) extra;
               ArrayList jobs = new ArrayList<>();
               // Accounts with no stored credentials are skipped, so the returned list may be
               // shorter than the input and is empty for an empty input.
               for (String account : (Iterable<String>) accounts) {
                  CalDavCredentials credentials = viewModel.credentialStore.find(account);
                  SyncResult job;
                  if (credentials != null) {
                     CalendarSync sync = CalendarSync.INSTANCE;
                     job = CalendarSync.sync(credentials, viewModel.syncScope, 0, new SyncTask(viewModel, account, credentials, (byte) 2), null, 44);
                  } else {
                     job = null;
                  }
                  if (job != null) {
                     jobs.add(job);
                  }
               }
               return jobs;
            }
            case 5: {
               AuthSession session = (AuthSession) extra;
               ResultUtils.throwOnFailure(result);
               String code = (String) this.input;
               // Rejects a blank code, or one longer than 8192 characters, before any request is
               // made.
               if (!StringUtils.isBlank(code) && code.length() <= 8192) {
                  DateRange[] params = {new DateRange("grant_type", "authorization_code"), new DateRange("code", code),
                        new DateRange("client_id", "https://client.example/app/")};
                  // Insertion order is kept, so the form lists grant_type, code and client_id
                  // first, with code_verifier last when the session has one.
                  LinkedHashMap form = new LinkedHashMap<>(MapCapacity.mapCapacity(3));
                  MapCapacity.putAll(form, params);
                  String verifier = session.codeVerifier;
                  if (verifier != null) {
                     form.put("code_verifier", verifier);
                  }
                  JSONObject response = HomeAssistantUtils.INSTANCE.requestToken(session.baseUrl, form, "/auth/token");
                  String baseUrl = session.baseUrl;
                  // JSONObject.getString throws when a key is absent, so a reply missing either
                  // token fails here. A present but blank token goes to Logger.argumentError
                  // instead.
                  String refreshToken = response.getString("refresh_token");
                  if (!StringUtils.isBlank(refreshToken)) {
                     String accessToken = response.getString("access_token");
                     if (!StringUtils.isBlank(accessToken)) {
                        // The expiry comes from the same reply, and the new token keeps the
                        // session's base URL and the fixed client id.
                        long expiresAt = HomeAssistantUtils.parseExpiry(response);
                        value = new AccessToken(baseUrl, refreshToken, accessToken, expiresAt, "https://client.example/app/");
                     } else {
                        Logger.argumentError("Failed requirement.");
                     }
                  } else {
                     Logger.argumentError("Failed requirement.");
                  }
               } else {
                  Logger.argumentError("Invalid authorization response");
               }
               return value;
            }
            case 6: {
               CoroutineScope scope = (CoroutineScope) this.input;
               ResultUtils.throwOnFailure(result);
               AccessToken token = (AccessToken) extra;
               Object response;
               try {
                  HomeAssistantUtils api = HomeAssistantUtils.INSTANCE;
                  String baseUrl = token.baseUrl;
                  // Sends the refresh token, not the access token, to the revoke endpoint.
                  Map form = Collections.singletonMap("token", token.refreshToken);
                  response = api.requestToken(baseUrl, form, "/auth/revoke");
               } catch (Throwable e) {
                  // Any Throwable from the request becomes a FailureResult, so this block reports
                  // false instead of throwing.
                  response = new FailureResult(e);
               }
               return !(response instanceof FailureResult);
            }
            case 7: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.input;
               LifecycleScope lifecycleScope = (LifecycleScope) extra;
               LifecycleRegistry lifecycle = lifecycleScope.lifecycle;
               // Registers the scope as an observer only while the lifecycle state is at or after
               // INITIALIZED in enum order. Otherwise the receiver's whole coroutine context is
               // cancelled.
               if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                  lifecycle.addObserver(lifecycleScope);
               } else {
                  ComposeState.cancel(scope.getCoroutineContext(), null);
               }
               return unit;
            }
            case 8: {
               CoroutineScope scope = (CoroutineScope) this.input;
               ResultUtils.throwOnFailure(result);
               MainActivity activity = (MainActivity) extra;
               try {
                  // The block yields Unit whether or not rescheduling succeeds.
                  new ReminderAlarmScheduler(activity).rescheduleAll();
               } catch (Throwable e) {
                  // Failures are ignored.
               }
               return unit;
            }
            case 9: {
               ResultUtils.throwOnFailure(result);
               // Reads the event loop from the receiver scope's context under INTERCEPTOR_KEY, and
               // the cast requires that element to be an EventLoop.
               ContextElement element = ((CoroutineScope) this.input).getCoroutineContext().get(HomeAssistantUtils.INTERCEPTOR_KEY);
               EventLoop eventLoop = (EventLoop) element;
               Object outcome = eventLoop;
               JobSupport job = new ResultCoroutine(true);
               job.initParentJob(null);
               RunBlockLambda block = new RunBlockLambda(job, (Function2) extra, null, (byte) 14);
               // UNDISPATCHED start runs the block at once on the current thread until its first
               // suspension, before the loop below runs.
               CoroutineLauncher.startOn(GlobalScope.INSTANCE, eventLoop, CoroutineStart.UNDISPATCHED, block);
               // While the job is unfinished, runEventLoop drives the loop with a join lambda and
               // its return value is the result, and an InterruptedException retries. If the job
               // is already finished, its completed result is returned directly.
               while (job.getState() instanceof Incomplete) {
                  try {
                     // Lets the InterruptedException handler below compile.
                     if (false) {
                        throw (InterruptedException) null;
                     }
                     outcome = CoroutineHelpers.runEventLoop(eventLoop, new JoinLambda(job, null, (byte) 10));
                  } catch (InterruptedException e) {
                     continue;
                  }
                  return outcome;
               }
               outcome = job.getCompletedResult();
               return outcome;
            }
            default: {
               Context context = (Context) extra;
               ResultUtils.throwOnFailure(result);
               BitmapFactory.Options bounds = new BitmapFactory.Options();
               // Reads only the image dimensions into bounds, without allocating pixels, so the
               // sample size can be chosen before the real decode.
               bounds.inJustDecodeBounds = true;
               File image = (File) this.input;
               BitmapFactory.decodeFile(image.getAbsolutePath(), bounds);
               Integer seed = new Integer(1);
               SequenceStep step = new SequenceStep((byte) 4);
               // Picks the first sample size that keeps both sides within 2400 pixels.
               for (Iterator iterator = new GeneratorSequence(new ValueSupplier(seed, (byte) 10), step, (byte) 2).iterator(); iterator.hasNext();) {
                  Number number = (Number) iterator.next();
                  int candidate = number.intValue();
                  // Uses integer division with a strict greater-than test. For example, a width of
                  // 4801 with a candidate of 2 gives 2400 and is accepted.
                  if (bounds.outWidth / candidate > 2400 || bounds.outHeight / candidate > 2400) {
                     continue;
                  }
                  int sample = number.intValue();
                  String path = image.getAbsolutePath();
                  BitmapFactory.Options options = new BitmapFactory.Options();
                  options.inSampleSize = sample;
                  // Decodes at the chosen sample size, and a null bitmap means the file could not
                  // be decoded.
                  Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                  if (bitmap != null) {
                     File ocrDir = new File(context.getFilesDir(), "ocr");
                     File tessDir = new File(ocrDir, "tessdata");
                     tessDir.mkdirs();
                     File trained = new File(tessDir, "eng.traineddata");
                     // Copies the bundled model unless an intact copy is already present.
                     if (!trained.exists() || trained.length() != 4113088L) {
                        InputStream input = context.getAssets().open("tessdata/eng.traineddata");
                        try {
                           FileOutputStream output = new FileOutputStream(trained);
                           try {
                              tt0.copyTo(input, output);
                           } catch (Throwable e) {
                              tt0.closeFinally(output, e);
                              throw e;
                           }
                           output.close();
                        } catch (Throwable e) {
                           tt0.closeFinally(input, e);
                           bitmap.recycle();
                           throw e;
                        }
                        input.close();
                     }
                     TessBaseAPI api = new TessBaseAPI();
                     String text;
                     try {
                        // The parent ocr directory, not tessdata itself, is passed to b. A false
                        // result stops the work with an IllegalStateException.
                        if (!api.b(ocrDir.getAbsolutePath())) {
                           throw new IllegalStateException("OCR could not start");
                        }
                        api.setImage(bitmap);
                        String recognized = api.a();
                        // A null recognition result becomes an empty string.
                        text = recognized != null ? recognized : emptyText;
                     } finally {
                        api.c();
                        bitmap.recycle();
                     }
                     value = text;
                  } else {
                     Logger.stateError("Could not decode image");
                  }
                  return value;
               }
               // Reached only when no candidate in the sequence meets the 2400-pixel limit.
               ErrorHandler.noSuchElement("Sequence contains no element matching the predicate.");
               return value;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original Throwable, checked exceptions included, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Used for states that take the receiver scope, and input stays null until create assigns it.
    */
   public AppActionCoroutine(Object extra, Continuation continuation, byte state) {
      super(2, continuation);
      this.state = state;
      this.extra = extra;
   }

   /**
    * The unchecked cast to T lets a checked exception escape without being declared, and the
    * method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
