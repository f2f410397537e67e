/*
 * Builds a new TestSectionInputDialogComponent for each Router it is given, through the
 * Dagger-generated factory. The provider needs no injected dependencies of its own.
 */
package app.testsection

import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class TestSectionInputDialogProvider @Inject constructor() : ComponentProvider {

    fun createComponent(router: Router): TestSectionInputDialogComponent {
        return DaggerTestSectionInputDialogComponent
                .factory()
                .create(
                        router = router
                )
    }
}
