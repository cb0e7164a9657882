/*
 * A suspend lambda that takes the current CalmSettings and decides the fate of one posted
 * notification. It reclassifies the captured content with a FilterConfig built from the settings
 * and combines the result with the captured model verdict. If nothing calls for muting, it returns
 * CancelDone with a refined allow reason. Otherwise it cancels the notification, but only if it is
 * still posted unchanged, and returns Canceling, or else CancelSkipped. create copies all captured
 * values and stores the settings in result, and invoke runs create and then invokeSuspend.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import com.lornetor.app.notifications.NotificationFilterService;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpamNotificationCanceller extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The content that was classified, also compared against the live notification before
    * cancelling.
    */
   public final NotificationContent $key;
   /**
    * Post time of the classified notification; a live notification with a different post time is
    * not cancelled.
    */
   public final long $postTime;
   public final String $rankingKey;
   public final ModelVerdict $result;
   public final NotificationFilterService this$0;
   public Object result;

   public SpamNotificationCanceller(NotificationContent key, NotificationFilterService service, ModelVerdict embedResult, long postTime, String rankingKey, Continuation completion) {
      super(2, completion);
      this.$key = key;
      this.this$0 = service;
      this.$result = embedResult;
      this.$postTime = postTime;
      this.$rankingKey = rankingKey;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((SpamNotificationCanceller) this.create((CalmSettings) settings, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      long postTime = this.$postTime;
      String rankingKey = this.$rankingKey;
      SpamNotificationCanceller copy = new SpamNotificationCanceller(this.$key, this.this$0, this.$result, postTime, rankingKey, completion);
      copy.result = value;
      return copy;
   }

   @Override
   public final Object invokeSuspend(Object resultValue) {
      String rankingKey = this.$rankingKey;
      CalmSettings settings = (CalmSettings) this.result;
      // If the coroutine was resumed with a failure, that failure is thrown here before any work
      // is done.
      ResultKt.throwOnFailure(resultValue);
      Set transactionalCategories = NotificationClassifier.transactionalCategories;
      int noFlags = NotificationFilterService.NO_FLAGS;
      NotificationFilterService service = this.this$0;
      service.getClass();
      FilterConfig config = new FilterConfig(settings.filterEnabled, settings.appModes, SettingsMapping.resolveRules(settings), settings.allowKeywords, settings.appTopicRules, settings.feedbackTemplates, settings.mutedNotifCategories);
      NotificationContent key = this.$key;
      ClassificationResult classification = NotificationClassifier.classify(key, config);
      boolean modelEligible = classification.modelEligible;
      Object decision = classification.decision;
      ModelVerdict embedResult = this.$result;
      LlmVerdict spamVerdict;
      if (embedResult instanceof LlmVerdict) {
         spamVerdict = (LlmVerdict) embedResult;
      } else {
         spamVerdict = null;
      }

      // Only a model verdict that flags spam for an eligible notification counts
      if (spamVerdict == null || !modelEligible || !spamVerdict.isSpam) {
         spamVerdict = null;
      }

      // Any decision that is not a MuteDecision is cast to AllowDecision on this path.
      if (!(decision instanceof MuteDecision) && spamVerdict == null) {
         AllowDecision allowed = (AllowDecision) decision;
         DecisionReason reason = allowed.reason;
         reason.getClass();
         // The allow reason is replaced only for model-eligible notifications. A missing verdict
         // gives INELIGIBLE, and a non-spam LlmVerdict gives MODEL or MODEL_CACHED depending on
         // its cached flag. NoEmbed, EmbedTimeout and EmbedFailed give BUSY, TIMEOUT and FAILED.
         if (modelEligible) {
            if (embedResult == null) {
               reason = DecisionReason.ALLOWED_INELIGIBLE;
            } else if (embedResult instanceof LlmVerdict) {
               if (((LlmVerdict) embedResult).cached) {
                  reason = DecisionReason.ALLOWED_MODEL_CACHED;
               } else {
                  reason = DecisionReason.ALLOWED_MODEL;
               }
            } else if (embedResult.equals(NoEmbed.INSTANCE)) {
               reason = DecisionReason.ALLOWED_MODEL_BUSY;
            } else if (embedResult.equals(EmbedTimeout.INSTANCE)) {
               reason = DecisionReason.ALLOWED_MODEL_TIMEOUT;
            } else {
               if (!embedResult.equals(EmbedFailed.INSTANCE)) {
                  Assertions.unreachable();
                  return null;
               }

               reason = DecisionReason.ALLOWED_MODEL_FAILED;
            }
         }

         Category category = allowed.category;
         String detail = allowed.detail;
         DecisionExplanation explanation = allowed.explanation;
         FinalizedDecision finalized = new FinalizedDecision(false, reason, category, detail, explanation);
         return new CancelDone(finalized);
      }

      Object found;
      // Any exception from the lookup, or an empty result, leaves no notification, and the code
      // then returns CancelSkipped.
      try {
         StatusBarNotification[] active = service.getActiveNotifications(new String[]{rankingKey});
         active.getClass();
         if (active.length == 0) {
            found = null;
         } else {
            found = active[0];
         }
      } catch (Throwable error) {
         found = new Failure(error);
      }

      StatusBarNotification notification = (StatusBarNotification) (found instanceof Failure ? null : found);
      // Cancel only if the posted notification is still the one that was classified
      if (notification != null && notification.getPostTime() == this.$postTime && service.extractInfo(notification).equals(key)) {
         try {
            // Failures while cancelling are ignored; the method still reports Canceling.
            service.cancelNotification(rankingKey);
         } catch (Throwable ignored) {
         }

         // When a MuteDecision led here without a spam verdict, spamVerdict is null and the reason
         // is LLM_SPAM.
         DecisionReason spamReason = spamVerdict != null && spamVerdict.cached ? DecisionReason.LLM_SPAM_CACHED : DecisionReason.LLM_SPAM;
         return new Canceling(decision, spamReason);
      }

      // Reached when the notification is gone, was reposted or now carries different content.
      return CancelSkipped.INSTANCE;
   }
}
