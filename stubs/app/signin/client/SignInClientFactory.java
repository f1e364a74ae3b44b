// Stand-in for Play services' Api.AbstractClientBuilder for the sign-in client (only held).
package app.signin.client;

public class SignInClientFactory {
}
