/*
 * An empty class with no fields, constructors or methods; instances carry no data.
 */
package com.norvodex.kuppi.models;

public class QuizJoined {
}
