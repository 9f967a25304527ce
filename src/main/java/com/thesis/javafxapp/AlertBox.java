/*
 * Builds a modal window from a title and message with a single Close button, and blocks the caller
 * until that button or the window frame closes it.
 */
package com.thesis.javafxapp;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 * Small modal window that shows a message and waits until its button closes it.
 */
public class AlertBox {

    public void display(String title, String message) {
        Stage window = new Stage();
        // Application modality blocks input to every other window of the program while this one is
        // open.
        window.initModality(Modality.APPLICATION_MODAL);
        window.setTitle(title);

        Button closeButton = new Button("Close");
        closeButton.setOnAction(e -> window.close());

        VBox layout = new VBox(10, new Label(message), closeButton);
        layout.setAlignment(Pos.CENTER);
        layout.setPadding(new Insets(20));

        window.setScene(new Scene(layout));
        // Must run on the JavaFX thread; it returns only after the window closes.
        window.showAndWait();
    }
}
