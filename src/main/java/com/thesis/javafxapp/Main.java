/*
 * Starts the JavaFX program and loads the main window's layout from an FXML resource into the
 * primary stage.
 */
package com.thesis.javafxapp;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Starts the program and shows the marriage-check view in the main window.
 */
public class Main extends Application {

    @Override
    public void start(Stage primaryStage) throws Exception {
        // The path resolves relative to this class's package, so the FXML file must sit in a view
        // folder beside it on the classpath.
        Parent root = FXMLLoader.load(getClass().getResource("view/MainView.fxml"));
        primaryStage.setTitle("Marriage Check");
        primaryStage.setScene(new Scene(root));
        primaryStage.show();
    }

    public static void main(String[] args) {
        // Creates the application instance and calls start on the JavaFX thread.
        launch(args);
    }
}
