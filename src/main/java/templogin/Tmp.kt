package templogin
// TEMPORARY (helper LOGIN): the login graph needs these three feature exports bound in the root
// graph; their real implementations (profile and dashboard: MAINSCREEN, registration: REG) are not
// in the build yet. Delete this file and the TEMP-LOGIN lines in FeatureModule when they land.
import javax.inject.Inject
class TmpProfile @Inject constructor() : app.profile.ProfileFeature { override fun create() = error("the profile feature is not in the build yet") }
class TmpDashboard @Inject constructor() : app.paymentmodel.ValueHolder { override fun resolve() = error("the dashboard feature is not in the build yet") }
class TmpRegistration @Inject constructor() : app.settings2.SettingsProvider { override val settings = object : app.navigation2.StorageProvider { override fun getStorage() = error("the registration feature is not in the build yet") } }
