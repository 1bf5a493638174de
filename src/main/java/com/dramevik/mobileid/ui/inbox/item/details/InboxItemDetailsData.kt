/*
 * Display captions for an item's requested attributes, each constant paired with its Spanish
 * label; Title holds the header prompt and Space an empty caption.
 */
package com.dramevik.mobileid.ui.inbox.item.details

enum class InboxItemDetailsData(val data: String) {
    Title("Por favor valide los atributos solicitados"),
    Space(""),
    NUIP("NUIP"),
    Apellidos("Apellidos"),
    Nombres("Nombres"),
    Fecha_Nacimiento("Fecha de Nacimiento"),
    Nacionalidad("Nacionalidad"),
    Sexo("Sexo"),
    Lugar_Nacimiento("Lugar de Nacimiento"),
    Fecha_Lugar_Nacimiento("Fecha y lugar de expedición"),
    Estatura("Estatura"),
    Grupo_Sanguineo("G.S."),
    Fecha_Emision("Fecha de Expedición"),
    Fecha_Expiracion("Fecha de Expiración"),
    Numero_Documento("Número de documento"),
    Foto("Foto")
}
