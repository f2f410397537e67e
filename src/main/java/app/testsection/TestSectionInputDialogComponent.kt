/*
 * Defines a Dagger component with no modules or dependencies that injects TestSectionInputDialog.
 * Its only binding is the Router passed to the factory.
 */
package app.testsection

import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputDialog
import dagger.BindsInstance
import dagger.Component
import navigation.Router

@Component
interface TestSectionInputDialogComponent {

    @Component.Factory
    interface TestSectionInputDialogComponentFactory {

        fun create(
                @BindsInstance
                router: Router
        ): TestSectionInputDialogComponent
    }

    fun inject(dialog: TestSectionInputDialog)

}
