package photo.editor.collage.objects;

// An entry of "adsCollection": an app ad of the collection.
public class CollectionObject extends AppAdObject {
}
