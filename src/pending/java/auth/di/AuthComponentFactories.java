/*
 * Supplies the AuthComponent factory. Its create method passes each of the three dependencies to
 * d_2.a and then builds a private component. That component's provideFeature returns a
 * TwoFactorFragmentFactoryProvider as the AuthFeature.
 */
package auth.di;

import app.auth2.ServiceGenerator;

import auth.AuthRepository;

import dagger.internal.DaggerGenerated;

import Fa.d_2;

import session.TokenStorage;

import feature.AuthFeature;

import app.twofactor.factory.TwoFactorFragmentFactoryProvider;

@DaggerGenerated
public final class AuthComponentFactories {

  /**
   * Each call returns a new stateless factory instance.
   */
  public static AuthComponent.AuthComponentFactory factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements AuthComponent.AuthComponentFactory {
    @Override
    public AuthComponent create(TokenStorage tokenStorage, ServiceGenerator serviceGenerator,
        AuthRepository authRepository) {
      d_2.a(tokenStorage);
      d_2.a(serviceGenerator);
      d_2.a(authRepository);
      return new ComponentImpl(tokenStorage, serviceGenerator, authRepository);
    }
  }

  private static final class ComponentImpl implements AuthComponent {
    private final ComponentImpl self = this;

    /**
     * The three dependencies are accepted but not stored.
     */
    private ComponentImpl(TokenStorage tokenStorage, ServiceGenerator serviceGenerator,
        AuthRepository authRepository) {
    }

    /**
     * Builds its result without using the dependencies and returns a new provider on every call,
     * so callers get no shared instance.
     */
    @Override
    public AuthFeature provideFeature() {
      return new TwoFactorFragmentFactoryProvider();
    }
  }
}
