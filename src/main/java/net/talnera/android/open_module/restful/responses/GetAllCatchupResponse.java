package net.talnera.android.open_module.restful.responses;

/**
 * Answer of the catch-up overview: rows of the channels that have catch-up, in the same shape as
 * the genre rows of FavouriteResponse.
 */
public class GetAllCatchupResponse extends FavouriteResponse {
}
