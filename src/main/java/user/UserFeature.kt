/*
 * Makes app.user.UserFeature usable in package user under its short name.
 */
package user

typealias UserFeature = app.user.UserFeature
