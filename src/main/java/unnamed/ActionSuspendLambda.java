/*
 * Runs one of fourteen coroutine bodies chosen by the kind byte: address lookup, job swapping,
 * agenda saving, entry view building, token exchange and revocation, lifecycle observation,
 * reminder scheduling, device pairing and revocation, a blocking wait on a launched block, and
 * image text recognition. invoke calls create to build a fresh instance with the same kind and
 * captured value, then runs that instance's invokeSuspend with Unit. Each branch calls
 * ResultKt.throwOnFailure on the incoming outcome, so a failed result is rethrown before any work
 * starts.
 */
package unnamed;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.Unit;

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
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ActionSuspendLambda extends SuspendLambda implements TwoArgFunction {
   /**
    * Selects the branch in invoke, create and invokeSuspend; values 13 and above all take the
    * default branch, and create always rebuilds those as kind 13.
    */
   public final byte kind;
   /**
    * Per-kind first value: for kinds 1, 5, 6, 7 and 12, create overwrites it with the scope passed
    * to invoke; for the other kinds it is copied from the constructor argument.
    */
   public Object L$0;
   /**
    * Second value, whose type depends on the kind as the casts in create show; it is passed
    * unchanged to every instance create builds.
    */
   public final Object captured;

   public ActionSuspendLambda(Object first, Object captured, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.L$0 = first;
      this.captured = captured;
   }

   /**
    * Leaves L$0 null; for the kinds built through this constructor, create assigns the scope right
    * after construction.
    */
   public ActionSuspendLambda(Object captured, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)first;
      Continuation completion = (Continuation)second;
      Object result;
      // Kinds 2, 6, 7, 8, 9 and 11 discard invokeSuspend's value and return Unit; the others pass
      // it through, such as the suggestion list of kind 0 or the Boolean of kind 1.
      switch(kind) {
      case 0:
         result = ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         break;
      case 1:
         result = ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         break;
      case 2:
         ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         result = unit;
         break;
      case 3:
         result = ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         break;
      case 4:
         result = ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         break;
      case 5:
         result = ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         break;
      case 6:
         ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         result = unit;
         break;
      case 7:
         ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         result = unit;
         break;
      case 8:
         ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         result = unit;
         break;
      case 9:
         ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         result = unit;
         break;
      case 10:
         result = ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         break;
      case 11:
         ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         result = unit;
         break;
      case 12:
         result = ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
         break;
      default:
         result = ((ActionSuspendLambda)this.create(completion, scope)).invokeSuspend(unit);
      }

      return result;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      Object captured = this.captured;
      Object first = this.L$0;
      Object created;
      // The casts fix each kind's expected types, so a first or captured value of the wrong type
      // fails here with ClassCastException before any work starts.
      switch(kind) {
      case 0:
         created = new ActionSuspendLambda((String)first, (Context)captured, completion, (byte)0);
         break;
      case 1:
         // The new instance takes the invoke scope as L$0; kinds 5, 6, 7 and 12 follow the same
         // pattern.
         created = new ActionSuspendLambda((JobHolder)captured, completion, (byte)1);
         ((ActionSuspendLambda)created).L$0 = value;
         break;
      case 2:
         created = new ActionSuspendLambda((CalendarViewModel2)first, (CachedAgenda)captured, completion, (byte)2);
         break;
      case 3:
         created = new ActionSuspendLambda((List)first, (CalendarViewModel2)captured, completion, (byte)3);
         break;
      case 4:
         created = new ActionSuspendLambda((String)first, (AuthConfig)captured, completion, (byte)4);
         break;
      case 5:
         created = new ActionSuspendLambda((TokenData)captured, completion, (byte)5);
         ((ActionSuspendLambda)created).L$0 = value;
         break;
      case 6:
         created = new ActionSuspendLambda((LifecycleHolder)captured, completion, (byte)6);
         ((ActionSuspendLambda)created).L$0 = value;
         break;
      case 7:
         created = new ActionSuspendLambda((MainActivity)captured, completion, (byte)7);
         ((ActionSuspendLambda)created).L$0 = value;
         break;
      case 8:
         created = new ActionSuspendLambda((ReminderScheduler)first, (Reminder)captured, completion, (byte)8);
         break;
      case 9:
         created = new ActionSuspendLambda((DevicePairing)first, (JSONObject)captured, completion, (byte)9);
         break;
      case 10:
         created = new ActionSuspendLambda((ClientConfig)first, (MutableState)captured, completion, (byte)10);
         break;
      case 11:
         created = new ActionSuspendLambda((DevicePairing)first, (ValuePair)captured, completion, (byte)11);
         break;
      case 12:
         created = new ActionSuspendLambda((TwoArgFunction)captured, completion, (byte)12);
         ((ActionSuspendLambda)created).L$0 = value;
         break;
      default:
         created = new ActionSuspendLambda((File)first, (Context)captured, completion, (byte)13);
      }

      return (Continuation)created;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      try {
         byte kind = this.kind;
         // Shared counter: kind 0 uses it to walk the suggestions, and kind 1 sets it to 1 when
         // its compare-and-set succeeds.
         int index = 0;
         // Fallback text for the default branch when recognition returns null.
         String empty = "";
         Unit unit = Unit.INSTANCE;
         // Result for kind 0, kind 4 and the default branch; it stays null when one of those
         // branches reaches a check call instead of producing a value.
         Object found = null;
         Object captured = this.captured;
         switch(kind) {
         case 0: {
            ResultKt.throwOnFailure(outcome);
            AddressValidator validator = AddressValidator.INSTANCE;
            String query = (String)this.L$0;
            // The query is validated before any geocoder work; an incomplete query goes to
            // Checks.illegalArgument in the else branch.
            if (AddressValidator.looksComplete(query)) {
               if (Geocoder.isPresent()) {
                  Geocoder geocoder = new Geocoder((Context)captured, Locale.getDefault());
                  // Trims the query and collapses each run of whitespace to one space, so "  12
                  // Main St " is sent as "12 Main St".
                  String trimmed = StringsKt.trim(query).toString();
                  Pattern pattern = Pattern.compile("\\s+");
                  String normalized = pattern.matcher(trimmed).replaceAll(" ");
                  // Asks for at most five matches; a null reply is treated as an empty list.
                  Iterable fromLocationName = geocoder.getFromLocationName(normalized, 5);
                  Iterable addresses = fromLocationName == null ? EmptyListHolder.INSTANCE : fromLocationName;
                  ArrayList suggestions = new ArrayList<>();
                  for (Address address : (Iterable<Address>)addresses) {
                     // Only the first address line is used: a missing or blank line drops that
                     // address, and a missing feature name becomes an empty string.
                     String addressLine = address.getAddressLine(0);
                     AddressSuggestion suggestion;
                     if (addressLine != null) {
                        if (StringsKt.isBlank(addressLine)) {
                           addressLine = null;
                        }

                        if (addressLine != null) {
                           String featureName = address.getFeatureName();
                           suggestion = new AddressSuggestion(featureName == null ? "" : featureName, addressLine, address.getLatitude(), address.getLongitude());
                        } else {
                           suggestion = null;
                        }
                     } else {
                        suggestion = null;
                     }

                     if (suggestion != null) {
                        suggestions.add(suggestion);
                     }
                  }

                  // keep the first suggestion for each address line
                  HashSet seen = new HashSet<>();
                  ArrayList unique = new ArrayList<>();
                  found = unique;
                  int size = suggestions.size();
                  while (index < size) {
                     Object item = suggestions.get(index);
                     index++;
                     // HashSet.add returns false for a repeated line, so matches A, B, A (compared
                     // by address line) yield A, B in geocoder order.
                     if (seen.add(((AddressSuggestion)item).address)) {
                        unique.add(item);
                     }
                  }
               } else {
                  Failures.invalidState("Android address lookup is unavailable");
               }
            } else {
               Failures.invalidArgument("Enter a street address and city before verification");
            }

            // On the lookup path this is the de-duplicated list, which is empty rather than null
            // when the geocoder found nothing usable.
            return found;
         }
         case 1: {
            ResultKt.throwOnFailure(outcome);
            CoroutineScope scope = (CoroutineScope)this.L$0;
            JobHolder holder = (JobHolder)captured;
            // The stored job is cleared first, and the previous one is handed to JobSwapLambda,
            // which runs inside the newly launched job.
            Job previous = (Job)holder.jobRef.getAndSet(null);
            AtomicReference jobRef = holder.jobRef;
            Job launched = CoroutineLauncher.launchDefault(scope, null, null, new JobSwapLambda(previous, holder, null, (byte)2), 3);
            // Compare-and-set loop: the new job is installed only while the slot is empty; the
            // loop retries while the slot reads null and returns false once another job occupies
            // it.
            while (true) {
               if (jobRef.compareAndSet(null, launched)) {
                  index = 1;
               } else if (jobRef.get() == null) {
                  continue;
               }

               return index != 0;
            }
         }
         case 2: {
            ResultKt.throwOnFailure(outcome);
            CalendarViewModel2 viewModel = (CalendarViewModel2)this.L$0;
            // Saves the captured agenda under the date held in selectedDate when this runs.
            viewModel.agendaStore.save(viewModel.getAppContext(), (CachedAgenda)captured, (LocalDate)viewModel.selectedDate.getValue());
            return unit;
         }
         case 3: {
            ResultKt.throwOnFailure(outcome);
            Iterable ids = (List)this.L$0;
            CalendarViewModel2 viewModel = (CalendarViewModel2)captured;
            ArrayList views = new ArrayList<>();
            for (String id : (Iterable<String>)ids) {
               // Ids the parser cannot read (null entry) and views that build returns as null are
               // both left out, so the result can be shorter than the id list.
               ParsedEntry entry = viewModel.entryParser.parse(id);
               EntryView view;
               if (entry != null) {
                  EntryViews entryViews = EntryViews.INSTANCE;
                  view = EntryViews.build(entry, viewModel.settings, 0, new EntryLambda(viewModel, id, entry, (byte)2), null, 44);
               } else {
                  view = null;
               }

               if (view != null) {
                  views.add(view);
               }
            }

            return views;
         }
         case 4: {
            AuthConfig config = (AuthConfig)captured;
            ResultKt.throwOnFailure(outcome);
            String code = (String)this.L$0;
            // Blank codes and codes longer than 8192 characters are rejected before any network
            // call.
            if (!StringsKt.isBlank(code) && code.length() <= 8192) {
               ValuePair[] pairs = new ValuePair[]{new ValuePair("grant_type", "authorization_code"), new ValuePair("code", code), new ValuePair("client_id", "https://app.example/")};
               // LinkedHashMap keeps the three form fields in insertion order, and code_verifier
               // is appended only when the config holds one.
               LinkedHashMap form = new LinkedHashMap<>(MapHelpers.mapCapacity(3));
               MapHelpers.putAll(form, pairs);
               String codeVerifier = config.codeVerifier;
               if (codeVerifier != null) {
                  form.put("code_verifier", codeVerifier);
               }

               // Posts to the auth token path of the configured server; JSONObject.getString
               // throws if refresh_token or access_token is missing from the reply.
               JSONObject response = ApiService.INSTANCE.postForm(config.serverUrl, form, "/auth/token");
               String serverUrl = config.serverUrl;
               String refreshToken = response.getString("refresh_token");
               // Both tokens must be non-blank; if either is blank, Checks.illegalArgument is
               // called and no TokenData is built.
               if (!StringsKt.isBlank(refreshToken)) {
                  String accessToken = response.getString("access_token");
                  if (!StringsKt.isBlank(accessToken)) {
                     // The expiry is computed from the response by ApiService.expiresAt and stored
                     // with both tokens and the server URL.
                     long expiresAt = ApiService.expiresAt(response);
                     found = new TokenData(serverUrl, refreshToken, accessToken, expiresAt, "https://app.example/");
                  } else {
                     Failures.invalidArgument("Failed requirement.");
                  }
               } else {
                  Failures.invalidArgument("Failed requirement.");
               }
            } else {
               Failures.invalidArgument("Invalid authorization response");
            }

            return found;
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope)this.L$0;
            ResultKt.throwOnFailure(outcome);
            TokenData token = (TokenData)captured;
            Object response;
            // Any Throwable from the revoke request is captured as a ResultFailure, so this branch
            // reports failure as false rather than throwing.
            try {
               ApiService service = ApiService.INSTANCE;
               String serverUrl = token.serverUrl;
               Map form = Collections.singletonMap("token", token.refreshToken);
               response = service.postForm(serverUrl, form, "/auth/revoke");
            } catch (Throwable e) {
               response = new Failure(e);
            }

            // True only when postForm returned normally; the response body is not inspected.
            return !(response instanceof Failure);
         }
         case 6: {
            ResultKt.throwOnFailure(outcome);
            CoroutineScope scope = (CoroutineScope)this.L$0;
            LifecycleHolder holder = (LifecycleHolder)captured;
            LifecycleTracker lifecycle = holder.lifecycle;
            // The holder is registered as an observer while the lifecycle state is at or above
            // INITIALIZED; otherwise the scope's context is cancelled.
            if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
               lifecycle.addObserver(holder);
            } else {
               CoroutineUtils.cancel(scope.getCoroutineContext(), null);
            }

            return unit;
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope)this.L$0;
            ResultKt.throwOnFailure(outcome);
            MainActivity activity = (MainActivity)captured;
            try {
               // Calls rescheduleAll on a new scheduler built around the activity; this branch
               // returns Unit whether or not that call throws.
               new ReminderScheduler(activity).rescheduleAll();
            } catch (Throwable e) {
               // scheduling failures are ignored
            }

            return unit;
         }
         case 8:
            // Schedules the captured reminder's item with the scheduler held in L$0.
            ResultKt.throwOnFailure(outcome);
            ((ReminderScheduler)this.L$0).schedule(((Reminder)captured).item);
            return unit;
         case 9: {
            ResultKt.throwOnFailure(outcome);
            DevicePairing pairing = (DevicePairing)this.L$0;
            SyncApiClient client = new SyncApiClient(pairing.config);
            String profileId = pairing.profileId;
            String deviceSecret = pairing.deviceSecret;
            // getString throws if the captured object has no request_id, and in that case nothing
            // is posted.
            String requestId = ((JSONObject)captured).getString("request_id");
            // The approval body carries only request_id and is signed with the pairing's profile
            // id and device secret.
            client.postSigned("/v1/pair/approve", new JSONObject().put("request_id", requestId), profileId, deviceSecret);
            return unit;
         }
         case 10: {
            ResultKt.throwOnFailure(outcome);
            SyncApiClient client = new SyncApiClient((ClientConfig)this.L$0);
            String requestId = (String)((MutableState)captured).getValue();
            // Throws IllegalArgumentException unless requestId parses as a UUID, so a malformed id
            // is neither signed nor sent.
            UUID.fromString(requestId);
            DeviceKeyManager signer = (DeviceKeyManager)client.signer;
            // The signed message is the fixed prefix followed by the request id, encoded as UTF-8,
            // which ties the proof to this one request.
            byte[] bytes = "ham-sync-enroll:v1:".concat(requestId).getBytes(Charsets.UTF_8);
            String proof = signer.sign(bytes);
            JSONObject response = SyncApiClient.postSignedDefault(client, "/v1/pair/complete", new JSONObject().put("request_id", requestId).put("proof", proof), null, null, 12);
            String profileId = response.getString("profile_id");
            // Builds the result from profile_id and device_id in the completion reply; getString
            // throws if profile_id is missing.
            return new PairingResult(profileId, JsonUtils.requireString(profileId, response, "device_id"));
         }
         case 11: {
            ResultKt.throwOnFailure(outcome);
            DevicePairing pairing = (DevicePairing)this.L$0;
            SyncApiClient client = new SyncApiClient(pairing.config);
            String profileId = pairing.profileId;
            String deviceSecret = pairing.deviceSecret;
            // The device id to revoke comes from the captured Pair and is cast to String.
            String deviceId = (String)((ValuePair)captured).e;
            client.postSigned("/v1/devices/revoke", new JSONObject().put("device_id", deviceId), profileId, deviceSecret);
            return unit;
         }
         case 12: {
            ResultKt.throwOnFailure(outcome);
            // The element stored under ApiService.InterceptorKey serves as the dispatcher for both
            // the launch and the blocking wait.
            CoroutineContext.Element element = ((CoroutineScope)this.L$0).getCoroutineContext().get(ApiService.InterceptorKey);
            CoroutineDispatcher dispatcher = (CoroutineDispatcher)element;
            Object value = dispatcher;
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
            RunBlockLambda block = new RunBlockLambda(deferred, (TwoArgFunction)captured, null, (byte)19);
            // Starting undispatched runs the block on this thread until its first suspension, so
            // it may complete the deferred before the loop below.
            CoroutineLauncher.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
            // While the deferred is incomplete, the thread waits through BlockingRunner.run and
            // returns its value; an InterruptedException restarts the wait instead of ending it.
            while (!deferred.isCompleted()) {
               try {
                  // lets the checked InterruptedException be caught below
                  if (false) {
                     throw (InterruptedException)null;
                  }

                  value = CoroutineLauncher.run(dispatcher, new AwaitLambda(deferred, null, (byte)2));
               } catch (InterruptedException e) {
                  continue;
               }

               return value;
            }

            // Reached only when the deferred had already completed during the undispatched launch;
            // its stored value is returned.
            value = deferred.getCompleted();
            return value;
         }
         default: {
            Context context = (Context)captured;
            ResultKt.throwOnFailure(outcome);
            // The first decode only fills in the image dimensions in bounds and allocates no
            // pixels.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            File image = (File)this.L$0;
            BitmapFactory.decodeFile(image.getAbsolutePath(), bounds);
            // pick the first sample size that keeps both sides within 2400 pixels
            for (Iterator iterator = Sequences.generate(new Integer(1), new SequenceStep((byte)11)).iterator(); iterator.hasNext();) {
               Number number = (Number)iterator.next();
               int sampleSize = number.intValue();
               // Skips any sample size that leaves either side above 2400; for example, a 4000 by
               // 3000 image fails at 1 and would pass at 2, giving 2000 by 1500.
               if (bounds.outWidth / sampleSize > 2400 || bounds.outHeight / sampleSize > 2400) {
                  continue;
               }

               int chosenSize = number.intValue();
               String absolutePath = image.getAbsolutePath();
               BitmapFactory.Options options = new BitmapFactory.Options();
               // The second decode loads pixels at the chosen sample size; BitmapFactory returns
               // null when the file cannot be decoded.
               options.inSampleSize = chosenSize;
               Bitmap bitmap = BitmapFactory.decodeFile(absolutePath, options);
               if (bitmap != null) {
                  File ocrDir = new File(context.getFilesDir(), "ocr");
                  File tessdata = new File(ocrDir, "tessdata");
                  // Creates ocr/tessdata under the app files directory; the path given to the
                  // engine below is ocr, the parent of tessdata.
                  tessdata.mkdirs();
                  File trainedData = new File(tessdata, "eng.traineddata");
                  copied: {
                     // copy the bundled language data unless an intact copy is present
                     if (!trainedData.exists() || trainedData.length() != 4113088L) {
                        // The asset stream is closed on every path: after a successful copy, or
                        // through closeFinally with the failure before that failure is rethrown.
                        InputStream input = context.getAssets().open("tessdata/eng.traineddata");
                        Throwable failure;
                        failed: {
                           FileOutputStream output;
                           try {
                              output = new FileOutputStream(trainedData);
                           } catch (Throwable e) {
                              failure = e;
                              break failed;
                           }

                           try {
                              // If the copy fails, the output is closed through closeFinally and
                              // the error is rethrown; whatever escapes from that becomes the
                              // failure handled below.
                              kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                           } catch (Throwable e) {
                              try {
                                 throw e;
                              } catch (Throwable rethrown) {
                                 try {
                                    CoroutineUtils.closeFinally(output, e);
                                    throw rethrown;
                                 } catch (Throwable closeFailure) {
                                    failure = closeFailure;
                                    break failed;
                                 }
                              }
                           }

                           try {
                              output.close();
                           } catch (Throwable e) {
                              failure = e;
                              break failed;
                           }

                           input.close();
                           break copied;
                        }

                        try {
                           throw failure;
                        } finally {
                           CoroutineUtils.closeFinally(input, failure);
                           bitmap.recycle();
                        }
                     }
                  }

                  TessBaseAPI api = new TessBaseAPI();
                  String text;
                  try {
                     if (!api.c(ocrDir.getAbsolutePath())) {
                        throw new IllegalStateException("OCR could not start");
                     }

                     api.setImage(bitmap);
                     String recognized = api.b();
                     // A null recognition result becomes an empty string, so a successful run
                     // always returns non-null text.
                     text = recognized != null ? recognized : empty;
                  } finally {
                     api.d();
                     bitmap.recycle();
                  }

                  found = text;
               } else {
                  Failures.invalidState("Could not decode image");
               }

               return found;
            }

            // Reached only if the sequence runs out before any sample size fits.
            Failures.noSuchElement("Sequence contains no element matching the predicate.");
            return found;
         }
         }
      } catch (Throwable thrown) {
         // rethrow passes on every Throwable unchanged, including checked ones, without wrapping
         // it.
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to T is erased at run time, so the original Throwable is thrown as it is and no
    * return value is ever produced.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
