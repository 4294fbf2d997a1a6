/*
 * A Provider for PaymentHistoryPresenter. Each get pulls a SessionService and a DecimalFormat from
 * their providers at that moment and passes them to SessionModule.providePaymentHistoryPresenter.
 * A null result throws with Dagger's message. Nothing is cached, so every get returns whatever the
 * module builds from those arguments, and create is only a static shorthand for the constructor.
 */
package unnamed;

import java.text.DecimalFormat;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentHistoryPresenterFactory implements Factory<PaymentHistoryPresenter> {
    public final SessionModule module;
    public final Provider<SessionService> sessionProvider;
    public final Provider<DecimalFormat> formatProvider;

    public PaymentHistoryPresenterFactory(SessionModule module, Provider<SessionService> sessionProvider,
                                          Provider<DecimalFormat> formatProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.formatProvider = formatProvider;
    }

    @Override
    public PaymentHistoryPresenter get() {
        return Preconditions.checkNotNull(
                module.providePaymentHistoryPresenter(sessionProvider.get(), formatProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PaymentHistoryPresenterFactory create(SessionModule module, Provider<SessionService> sessionProvider,
                                                        Provider<DecimalFormat> formatProvider) {
        return new PaymentHistoryPresenterFactory(module, sessionProvider, formatProvider);
    }
}
