/*
 * params may be empty, and the wildcard accepts an ApiCall of any type.
 */
package unnamed;

/**
 * A view told of a failed API call; params name what the error concerns, if anything.
 */
public interface ErrorView {
    void onEvent(ApiError error, ApiCall<?> call, String... params);
}
