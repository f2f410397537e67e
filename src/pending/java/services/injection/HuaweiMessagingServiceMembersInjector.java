/*
 * Writes a PushNotificationHandler straight into the messagingServiceHandler field of the given
 * service instance, with no checks, so a null handler is stored as given.
 */
package services.injection;

import notification.push.PushNotificationHandler;

import com.dordenex.services.mobile_services.impl.presentation.services.HuaweiMessagingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HuaweiMessagingServiceMembersInjector {
  /**
   * The annotation records the field this method writes; that field must not be private, or this
   * assignment from another package would not compile.
   */
  @InjectedFieldSignature("com.dordenex.services.mobile_services.impl.presentation.services.HuaweiMessagingService.messagingServiceHandler")
  public static void injectService(HuaweiMessagingService instance,
      PushNotificationHandler messagingServiceHandler) {
    instance.messagingServiceHandler = messagingServiceHandler;
  }
}
