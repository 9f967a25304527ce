package com.thesis.javafxapp.controller;

import com.thesis.javafxapp.AlertBox;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextArea;

/**
 * Controller for the marriage-check view; each first-name list is paired with a last-name list,
 * and the outcome depends only on which entries the user picks.
 */
public class MainController {

    /**
     * Every first name ends in a four-character " [M]" or " [F]" tag; the click handler strips
     * exactly four characters, so new entries must keep this suffix length.
     */
    ObservableList<String> first_firstNames = FXCollections.observableArrayList("Brad [M]", "Keanu [M]", "Audrey [F]", "Angelina [F]");
    ObservableList<String> first_lastNames = FXCollections.observableArrayList("Pitt", "Reeves", "Hepburn", "Jolie");

    ObservableList<String> second_firstNames = FXCollections.observableArrayList("Tyler [M]", "John [M]", "Holly [F]", "Lara [F]");
    ObservableList<String> second_lastNames = FXCollections.observableArrayList("Durden", "Wick", "Golightly", "Croft");

    @FXML
    private ChoiceBox firstFirstName;
    @FXML
    private ChoiceBox firstLastName;
    @FXML
    private ChoiceBox secondFirstName;
    @FXML
    private ChoiceBox secondLastName;
    @FXML
    private TextArea outputField;

    // Called by the FXML loader once the view is loaded
    @FXML
    private void initialize() {

        // Populate the 4 name drop-down menus with the values in the above observable lists
        firstFirstName.setItems(first_firstNames);
        firstLastName.setItems(first_lastNames);
        secondFirstName.setItems(second_firstNames);
        secondLastName.setItems(second_lastNames);
    }

    // Method to execute upon button click
    public void checkButtonClicked() {

        // Determine whether the user selected all names before trying to check for marriage
        if (firstFirstName.getSelectionModel().isEmpty() |
                firstLastName.getSelectionModel().isEmpty() |
                secondFirstName.getSelectionModel().isEmpty() |
                secondLastName.getSelectionModel().isEmpty()) {
            // Every box must be picked, since the branch below calls getValue() on all four
            // without a null check.
            outputField.setText("Please fill in all names");
        }
        else {
            // Strip the trailing " [M]"/" [F]" tag from the first names for easier logic
            String first_first = firstFirstName.getValue().toString();
            // "Keanu [M]" has length 9, so substring(0, 5) leaves "Keanu".
            first_first = first_first.substring(0, first_first.length()-4);

            // Last names carry no tag and are used as they stand.
            String first_last = firstLastName.getValue().toString();

            String second_first = secondFirstName.getValue().toString();
            second_first = second_first.substring(0, second_first.length()-4);
            String second_last = secondLastName.getValue().toString();

            // Determine outcome to name checks, showing marriage, not or error
            if (first_first.contains("Keanu") && second_first.contains("John")) {
                 showMarried(first_first, first_last, second_first, second_last);
            } else if (first_first.contains("Audrey") && second_first.contains("Lara")) {
                 showMarried(first_first, first_last, second_first, second_last);
            } else if (first_first.contains("Keanu") && first_last.contains("Pitt") && second_first.contains("Lara")) {
                // These crash cases must stay ahead of the broad married rule below, which would
                // otherwise match Keanu with Lara first.
                showBug();
            } else if (first_first.contains("Brad") && first_last.contains("Hepburn") && second_first.contains("Holly")) {
                showBug();
            } else if (first_first.contains("Angelina") && second_first.contains("Lara") && second_last.contains("Golightly")) {
                showBug();
            } else if ((first_first.contains("Keanu") | first_first.contains("Brad") && second_first.contains("Holly") | second_first.contains("Lara"))
                    | (first_first.contains("Audrey") | first_first.contains("Angelina") && second_first.contains("John") | second_first.contains("Tyler"))) {
                // | binds tighter than &&, so this reads as Keanu or Brad with Holly or Lara;
                // likewise Audrey or Angelina with John or Tyler.
                showMarried(first_first, first_last, second_first, second_last);
            } else {
                // Any pairing not matched above, including same-gender pairs not listed earlier,
                // lands here.
                showNotMarried(first_first, first_last, second_first, second_last);
            }
        }
    }

    // Display bug alert
    public void showBug() {
        // The crash alert leaves outputField unchanged, so text from the previous check stays
        // visible.
        AlertBox bugAlert = new AlertBox();
        bugAlert.display("Crash!", "The system has crashed!");
    }

    // Text output when couple turns out married
    public void showMarried(String first_first, String first_last, String second_first, String second_last) {
        outputField.setText(first_first + " " + first_last + " and " + second_first + " " + second_last + " are indeed married!");
    }

    // Text output when couple turns out not married
    public void showNotMarried(String first_first, String first_last, String second_first, String second_last) {
        outputField.setText(first_first + " " + first_last + " and " + second_first + " " + second_last + " are not married.");
    }
}
