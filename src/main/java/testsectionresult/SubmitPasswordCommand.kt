package testsectionresult

import results.ResultKey

/**
 * Result of the test section's password dialog: the password the user entered.
 */
class SubmitPasswordCommand : ResultKey<String>
