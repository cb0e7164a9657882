/*
 * Decides how one notification is handled in two phases. First it builds a DecisionExplanation
 * (category, reason, reason words) from structural signals: MessagingStyle, the notification
 * category, media-player flag, channel, OTP and payment detectors, and keyword scoring. Then it
 * applies the user's FilterConfig in a fixed precedence to produce an allow or mute decision. The
 * ClassificationResult flag is true only for the final plain allow of a notification that passed
 * every other check. The two static sets feed the guardrail step, and allowed and muted build
 * results whose flag is false.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationClassifier {
   /**
    * Notification category strings that, once the ongoing, allow-all and messaging checks pass, go
    * straight to ALLOWED_PROTECTED without any user rules.
    */
   public static final Set transactionalCategories = SetsKt.setOf(new String[]{"call", "missed_call", "alarm", "reminder", "event", "navigation", "err", "msg"});
   /**
    * Computed categories given the same protection as transactionalCategories.
    */
   public static final Set sensitiveCategories = SetsKt.setOf(new Category[]{Category.PERSONAL, Category.OTP, Category.FINANCE});

   public static ClassificationResult classify(NotificationContent content, FilterConfig settings) {
      List categoryOrder = PushClassifier.categories;
      boolean foreground = content.isForegroundService;
      boolean progress = content.hasProgress;
      String channelName = content.channelName;
      String packageName = content.packageName;
      String category = content.category;
      String text = content.text;
      String title = content.title;
      boolean messaging = content.isMessaging;
      // Messaging-like notifications and notifications of listed packages count as personal
      boolean personal;
      if (!messaging && !content.hasConversationTitle && !content.hasPeople) {
         personal = false;
         // A package matches an entry exactly or as a dotted sub-package: entry "a.b" matches
         // "a.b" and "a.b.c" but not "a.bc".
         for (String prefix : (List<String>)PushClassifier.messagingPackages) {
            if (packageName.equals(prefix) || packageName.startsWith(prefix + ".")) {
               personal = true;
               break;
            }
         }
      } else {
         personal = true;
      }

      boolean media = content.isMediaPlayer;
      Reason financeSource = Reason.GUARDRAIL_FINANCE;
      Reason otpSource = Reason.GUARDRAIL_OTP;
      List noReasons = EmptyList.INSTANCE;
      DecisionExplanation explanation;
      // A media player counts as system noise only when it is not personal, its category is not a
      // messaging word, and its text looks like neither a code nor a payment.
      if (media && !personal && !CollectionsKt.contains((Iterable)PushClassifier.messagingWords, category)) {
         if (OtpMessageDetector.hasCodeInMessage(title, text)) {
            explanation = new DecisionExplanation(Category.OTP, otpSource, noReasons);
         } else if (OtpMessageDetector.isPaymentSms(title, text)) {
            explanation = new DecisionExplanation(Category.FINANCE, financeSource, noReasons);
         } else {
            explanation = PushClassifier.structuralVerdict(Category.SYSTEM_NOISE, "media player");
         }
      } else {
         Set channelCategories = PushClassifier.systemCategories;
         String channelId = content.channelId;
         // The branches are tried in order, so an earlier signal wins. MessagingStyle beats the
         // category string, which beats the text detectors, which beat the channel.
         if (messaging) {
            explanation = PushClassifier.structuralVerdict(Category.PERSONAL, "MessagingStyle");
         } else if ("msg".equals(category) || "call".equals(category) || "missed_call".equals(category)) {
            explanation = PushClassifier.structuralVerdict(Category.PERSONAL, category);
         } else if ("reminder".equals(category) || "err".equals(category) || "alarm".equals(category)
               || "event".equals(category) || "navigation".equals(category)) {
            explanation = PushClassifier.structuralVerdict(Category.GENERAL, category);
         } else if (category != null && PushClassifier.systemWords.contains(category)) {
            DecisionExplanation fromChannel = PushClassifier.classify(channelId, channelName);
            if (fromChannel != null && channelCategories.contains(fromChannel.category)) {
               explanation = PushClassifier.adjustForPackage(fromChannel, packageName);
            } else {
               explanation = PushClassifier.classifyPush(title, text, packageName);
               Category found = explanation.category;
               if (!channelCategories.contains(found) && found.mutable) {
                  explanation = PushClassifier.structuralVerdict(Category.GENERAL, category);
               }
            }
         } else if (Intrinsics.areEqual(category, "promo")) {
            explanation = PushClassifier.structuralVerdict(Category.PROMO, category);
         } else if (Intrinsics.areEqual(category, "social")) {
            explanation = PushClassifier.structuralVerdict(Category.SOCIAL, category);
         } else if (OtpMessageDetector.hasCodeInMessage(title, text)) {
            explanation = new DecisionExplanation(Category.OTP, otpSource, noReasons);
         } else if (OtpMessageDetector.isPaymentSms(title, text)) {
            explanation = new DecisionExplanation(Category.FINANCE, financeSource, noReasons);
         } else {
            DecisionExplanation fromChannel = PushClassifier.classify(channelId, channelName);
            if (fromChannel != null) {
               Category found = fromChannel.category;
               // For a JOBS channel, the text verdict wins only when it is GENERAL by LEXICON;
               // otherwise control falls through and the channel verdict is adjusted for the
               // package. A SOCIAL channel from an app-store package is reclassified from text
               // instead.
               channel: {
                  if (found == Category.JOBS) {
                     explanation = PushClassifier.classifyPush(title, text, packageName);
                     if (explanation.category == Category.GENERAL && explanation.reason == Reason.LEXICON) {
                        break channel;
                     }
                  }

                  if (found != Category.SOCIAL || !PushClassifier.appStorePackages.contains(packageName)) {
                     explanation = PushClassifier.adjustForPackage(fromChannel, packageName);
                  } else {
                     explanation = PushClassifier.classifyPush(title, text, packageName);
                  }
               }
            } else {
               explanation = PushClassifier.classifyPush(title, text, packageName);
            }
         }

         // Unclassified progress or foreground-service notifications get a structural category
         if (explanation.category == Category.GENERAL && explanation.reason == Reason.DEFAULT && !personal && (progress || foreground)) {
            // Each category's score is the sum of its hit weights; hits weighted 3 and 2 give 5.
            LinkedHashMap matches = PushClassifier.scoreKeywords(title, text);
            LinkedHashMap scores = new LinkedHashMap<>(MapsKt.mapCapacity(matches.size()));
            for (Map.Entry entry : (Set<Map.Entry>)matches.entrySet()) {
               int score = 0;
               for (Object match : (List)entry.getValue()) {
                  score += ((Hit)match).weight;
               }

               scores.put(entry.getKey(), score);
            }

            Category best = null;
            int bestScore = 0;
            // Candidates are walked in PushClassifier.categories order with a strict greater-than.
            // Ties keep the earlier category, and a zero score never selects anything.
            for (Category candidate : (List<Category>)PushClassifier.categories) {
               if (PushClassifier.updateCategories.contains(candidate)) {
                  Integer value = (Integer)scores.get(candidate);
                  int score = value != null ? value : 0;
                  if (score > bestScore) {
                     best = candidate;
                     bestScore = score;
                  }
               }
            }

            resolve: {
               if (best != null) {
                  if (best == Category.DOWNLOADS && PushClassifier.appStorePackages.contains(packageName)) {
                     best = Category.UPDATES;
                  }
               } else {
                  // With no keyword winner, the channel name's tokens are joined after a leading
                  // space, and each keyword is searched with a leading space, so it must start a
                  // word. For example, " app updates" contains " update". UPDATES is tried before
                  // DOWNLOADS.
                  if (channelName != null && !StringsKt.isBlank(channelName)) {
                     String words = " ".concat(CollectionsKt.joinToString(PushClassifier.tokenize(channelName), " ", "", "", -1, "...", null));
                     Iterator candidates = CollectionsKt.listOf(new Category[]{Category.UPDATES, Category.DOWNLOADS}).iterator();
                     while (candidates.hasNext()) {
                        Category candidate = (Category)candidates.next();
                        Iterator groups = PushClassifier.deviceCategoryKeywords.iterator();
                        Pair group;
                        do {
                           if (!groups.hasNext()) {
                              // The group lookup takes the first pair in deviceCategoryKeywords
                              // keyed by the candidate; each candidate needs such a pair.
                              Assertions.noSuchElement("Collection contains no element matching the predicate.");
                              return null;
                           }
                           group = (Pair)groups.next();
                        } while (group.getFirst() != candidate);

                        for (Object keyword : (List)group.getSecond()) {
                           if (StringsKt.contains(words, " " + (String)keyword, false)) {
                              best = candidate;
                              if (best == Category.DOWNLOADS && PushClassifier.appStorePackages.contains(packageName)) {
                                 best = Category.UPDATES;
                              }
                              break resolve;
                           }
                        }
                     }
                  }

                  // Neither scoring nor the channel name matched, so the notification falls back
                  // to SYSTEM_NOISE.
                  best = Category.SYSTEM_NOISE;
               }
            }

            // The reason words record which structural signals triggered the STRUCTURAL verdict.
            List reasons = CollectionsKt.createListBuilder();
            if (progress) {
               reasons.add("progress");
            }

            if (foreground) {
               reasons.add("foreground service");
            }

            if (category != null && PushClassifier.progressWords.contains(category)) {
               reasons.add("category=".concat(category));
            }

            List builtReasons = CollectionsKt.build(reasons);
            explanation = new DecisionExplanation(best, Reason.STRUCTURAL, builtReasons);
         }
      }

      // From here on, the category is fixed and only the decision is chosen, in a strict
      // precedence order.
      Category result = explanation.category;
      DecisionReason allowedReason = DecisionReason.ALLOWED;
      // An ongoing notification is allowed before any app mode or user rule is consulted.
      if (content.isOngoing) {
         return allowed(result, explanation, allowedReason);
      }

      // Apps without an explicit mode are treated as SMART.
      AppMode mode = (AppMode)settings.appModes.get(packageName);
      if (mode == null) {
         mode = AppMode.SMART;
      }

      if (mode == AppMode.ALLOW_ALL) {
         return allowed(result, explanation, DecisionReason.ALLOWED_APP);
      }

      String body = title + "\n" + text;
      if (messaging) {
         return allowed(result, explanation, DecisionReason.ALLOWED_MESSAGE);
      }

      boolean transactional = CollectionsKt.contains((Iterable)NotificationClassifier.transactionalCategories, category);
      DecisionReason protectedReason = DecisionReason.ALLOWED_PROTECTED;
      // Transactional categories and sensitive results return ALLOWED_PROTECTED. Text that looks
      // like a code or payment returns ALLOWED_GUARDRAIL. Neither can be muted by any rule below.
      if (!transactional && !NotificationClassifier.sensitiveCategories.contains(result)) {
         if (!OtpMessageDetector.hasCodeInMessage(title, text) && !OtpMessageDetector.isPaymentSms(title, text)) {
            String lowerBody = body.toLowerCase(Locale.ROOT);
            // Allow keywords are checked first among user rules, against the title and text joined
            // by a newline, in both raw and lowercased form.
            KeywordEntry allowMatch = KeywordMatcher.findMatch((List)settings.allowKeywords.getValue(), body, lowerBody);
            if (allowMatch != null) {
               AllowDecision decision = new AllowDecision(explanation, DecisionReason.ALLOWED_KEYWORD, result, allowMatch.keyword());
               return new ClassificationResult(decision, false);
            }

            Set hideExempt = TextKeys.skipSources;
            // Template rules are looked up by TextKeys.sha256Key(package, title, text), so
            // identical package, title and text reach the same rule.
            Map rules = settings.templateRules;
            boolean mutable = result.mutable;
            Decision action;
            DecisionEntry rule;
            // A hide rule only applies to mutable, non-messaging, non-exempt notifications
            if (rules.isEmpty() || (rule = (DecisionEntry)rules.get(TextKeys.sha256Key(packageName, title, text))) == null || (action = rule.decision) == null
                  || action == Decision.HIDE && (!mutable || messaging || CollectionsKt.contains((Iterable)TextKeys.skipSources, category))) {
               action = null;
            }

            int actionIndex;
            if (action == null) {
               actionIndex = -1;
            } else {
               actionIndex = action == Decision.SHOW ? 1 : 2;
            }

            // SHOW yields ALLOWED_TEMPLATE and HIDE yields MUTED_TEMPLATE. With no applicable
            // rule, control continues to the per-app topic rules.
            if (actionIndex != -1) {
               if (actionIndex != 1) {
                  if (actionIndex == 2) {
                     return muted(result, explanation, DecisionReason.MUTED_TEMPLATE);
                  }

                  Assertions.noWhenBranchMatched();
                  return null;
               }

               return allowed(result, explanation, DecisionReason.ALLOWED_TEMPLATE);
            }

            // Per-app topic rules are keyed by the category's enum name. A HIDE on an immutable
            // category does not mute; it falls through to the later checks.
            Map topics = (Map)settings.appTopicRules.get(packageName);
            Visibility topicRule;
            if (topics != null) {
               topicRule = (Visibility)topics.get(result.name());
            } else {
               topicRule = null;
            }

            int topicIndex;
            if (topicRule == null) {
               topicIndex = -1;
            } else {
               topicIndex = topicRule == Visibility.SHOW ? 1 : 2;
            }

            if (topicIndex != -1) {
               if (topicIndex == 1) {
                  return allowed(result, explanation, DecisionReason.ALLOWED_APP_TOPIC);
               }

               if (topicIndex != 2) {
                  Assertions.noWhenBranchMatched();
                  return null;
               }

               if (mutable) {
                  return muted(result, explanation, DecisionReason.MUTED_APP_TOPIC);
               }
            }

            // Globally muted categories apply only to mutable categories, and never to
            // MessagingStyle or "msg" notifications.
            if (mutable && settings.mutedCategories.contains(result.name()) && !messaging && !Intrinsics.areEqual(category, "msg")) {
               return muted(result, explanation, DecisionReason.MUTED_CATEGORY);
            }

            // "sys" notifications are protected, but only after the user's allow, template, topic
            // and category rules have had their turn.
            if (Intrinsics.areEqual(category, "sys")) {
               return allowed(result, explanation, protectedReason);
            }

            // MUTE_ALL ranks below every rule above, so an allow keyword or SHOW rule still lets a
            // notification through.
            if (mode == AppMode.MUTE_ALL) {
               return muted(result, explanation, DecisionReason.MUTED);
            }

            // With filtering disabled, everything not already decided is allowed.
            if (!settings.enabled) {
               return allowed(result, explanation, DecisionReason.ALLOWED_FILTER_OFF);
            }

            KeywordEntry muteMatch = KeywordMatcher.findMatch((List)settings.muteKeywords.getValue(), body, lowerBody);
            if (muteMatch != null) {
               MuteDecision decision = new MuteDecision(explanation, DecisionReason.KEYWORD, result, muteMatch.keyword());
               return new ClassificationResult(decision, false);
            }

            // Short notifications are not worth a further check
            if (text.length() + title.length() < 12) {
               // For example, title "Hi" plus text "new msg" is 9 characters, below 12, so the
               // result is ALLOWED_INELIGIBLE.
               return allowed(result, explanation, DecisionReason.ALLOWED_INELIGIBLE);
            }

            // This is the only path that returns true as the second result argument.
            AllowDecision decision = new AllowDecision(explanation, allowedReason, result, null);
            return new ClassificationResult(decision, true);
         }

         return allowed(result, explanation, DecisionReason.ALLOWED_GUARDRAIL);
      }

      return allowed(result, explanation, protectedReason);
   }

   /**
    * Wraps an AllowDecision with no matched keyword and a false flag.
    */
   public static final ClassificationResult allowed(Category category, DecisionExplanation explanation, DecisionReason reason) {
      return new ClassificationResult(new AllowDecision(explanation, reason, category, null), false);
   }

   /**
    * Wraps a MuteDecision with no matched keyword and a false flag.
    */
   public static ClassificationResult muted(Category category, DecisionExplanation explanation, DecisionReason reason) {
      return new ClassificationResult(new MuteDecision(explanation, reason, category, null), false);
   }
}
