/*
 * Names app.profile.ProfileFeature as ProfileFeature inside the profile package.
 */
package profile

typealias ProfileFeature = app.profile.ProfileFeature
