package net.talnera.android.open_module.restful.requests;

/**
 * Body of the calls that take no parameters.
 */
public class EmptyRequest {

}
