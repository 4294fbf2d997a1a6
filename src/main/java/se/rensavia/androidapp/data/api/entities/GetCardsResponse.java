/*
 * Gson-mapped list of cards, read from the JSON key cards.
 */
package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import se.rensavia.androidapp.data.model.CardModel;

public class GetCardsResponse {

    public GetCardsResponse() {
    }

    public List<CardModel> cards;
}
