package net.talnera.android.open_module.restful.requests;

/**
 * Body of the terms of use call; it carries no user data.
 */
public class GetTermsOfUseRequest {

}
